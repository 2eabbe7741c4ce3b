// Stand-in for the Play services task type that continuations receive; TaskImpl is its implementation.
package tasks;

import P2.q_2;

public interface PendingTask<T> extends q_2<T> {
}

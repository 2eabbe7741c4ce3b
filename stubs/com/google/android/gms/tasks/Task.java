// Stand-in for the Play services task type that listeners and continuations receive; tasks.TaskImpl is
// its implementation.
package com.google.android.gms.tasks;

public interface Task<T> {
    boolean isSuccessful();

    T getResult();
}

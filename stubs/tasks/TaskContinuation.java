// Stand-in for the Play services task continuation: returns the next task, or a plain result.
package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation {
    Object then(Task task) throws Exception;
}

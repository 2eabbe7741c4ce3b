// Stand-in for the Play services task continuation in the form the app-set-id handler implements;
// it is a tasks.TaskContinuation, so it chains like the others.
package app.tasks;

import com.google.android.gms.tasks.Task;
import tasks.TaskImpl;

public interface TaskContinuation extends tasks.TaskContinuation {
    Object handleAppSetIdResult(TaskImpl task) throws Exception;

    @Override
    default Object then(Task task) throws Exception {
        return handleAppSetIdResult((TaskImpl) task);
    }
}

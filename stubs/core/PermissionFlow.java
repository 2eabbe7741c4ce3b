// Stand-in for the Play services task helper that runs a callable on an executor as a task.
package core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskImpl;

public final class PermissionFlow {
    /**
     * Unlike Tasks.call, a null executor or callable is not checked first.
     */
    public static TaskImpl call(Executor executor, Callable callable) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}

// Stand-in for the Play services task helper that makes an already failed task.
package app.flow;

import tasks.TaskImpl;

public final class PermissionFlow {
    public static TaskImpl failedTask(Exception error) {
        TaskImpl task = new TaskImpl();
        task.setException(error);
        return task;
    }
}

// Stand-in for the Play services task completion source: setResult(result) completes its task.
package com.google.android.gms.tasks;

import tasks.TaskImpl;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        task.setResult(result);
    }
}

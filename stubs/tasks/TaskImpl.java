// Stand-in for the Play services task implementation: completes once with a result or an exception
// and hands itself to the listeners queued on it, each on its own executor.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

import executors.ImmediateExecutor;

public class TaskImpl<T> implements Task<T> {
    public final Queue<CompletionListenerEntry> listenerQueue = new ConcurrentLinkedQueue<>();
    public volatile boolean canceled;
    private volatile boolean complete;
    private T result;
    private Exception exception;

    public static <T> TaskImpl<T> forResult(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    private void finish(T value, Exception error) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            result = value;
            exception = error;
            complete = true;
        }
        flushListeners();
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized T getResult() {
        // Gives the stored field even before completion or after a failure, where Play services
        // throws IllegalStateException or RuntimeExecutionException instead.
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Hands this task to every queued listener once it is complete; before that, does nothing. */
    public void flushListeners() {
        if (!complete) {
            return;
        }
        CompletionListenerEntry entry;
        while ((entry = listenerQueue.poll()) != null) {
            entry.dispatch(this);
        }
    }

    /** The continuation runs on the executor when this task completes, successful or not. */
    public TaskImpl continueWithTask(Executor executor, TaskContinuation continuation) {
        return chain(executor, continuation, false);
    }

    /** The continuation runs only after success; a failure passes straight to the returned task. */
    public TaskImpl onSuccessTask(Executor executor, TaskContinuation continuation) {
        return chain(executor, continuation, true);
    }

    private TaskImpl chain(Executor executor, TaskContinuation continuation, boolean successOnly) {
        TaskImpl next = new TaskImpl();
        listenerQueue.add(new CompletionListenerEntry(executor, done -> {
            if (successOnly && !isSuccessful()) {
                next.setException(getException());
                return;
            }
            try {
                Object out = continuation.then(this);
                if (out instanceof TaskImpl) {
                    TaskImpl inner = (TaskImpl) out;
                    inner.listenerQueue.add(new CompletionListenerEntry(ImmediateExecutor.INSTANCE, last -> next.finish(inner.getResult(), inner.getException())));
                    inner.flushListeners();
                } else {
                    // A plain value, null included, becomes the next task's result, where Play
                    // services expects a Task and fails on null.
                    next.setResult(out);
                }
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        flushListeners();
        return next;
    }
}

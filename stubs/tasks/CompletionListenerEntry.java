// Stand-in for the Play services completion listener entry: runs its listener on its executor
// when the task completes, unless it was cancelled first.
package tasks;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCompleteListener;

public final class CompletionListenerEntry {
    private final Executor executor;
    private OnCompleteListener listener;

    public CompletionListenerEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public synchronized void cancel() {
        listener = null;
    }

    void dispatch(TaskImpl task) {
        executor.execute(() -> {
            OnCompleteListener current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) {
                current.onComplete(task);
            }
        });
    }
}

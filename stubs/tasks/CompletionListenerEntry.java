// Stand-in for the Play services completion listener entry: runs its listener on its executor
// when the task completes, unless it was cancelled first.
package tasks;

import java.util.concurrent.Executor;

import P2.d_2;

public final class CompletionListenerEntry {
    private final Executor executor;
    private d_2 listener;

    public CompletionListenerEntry(Executor executor, d_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public synchronized void cancel() {
        listener = null;
    }

    void dispatch(TaskImpl task) {
        executor.execute(() -> {
            d_2 current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) {
                current.l(task);
            }
        });
    }
}

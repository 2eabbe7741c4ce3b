// Stand-in for the Firebase remote config step after a fetch: drops the fetch result (kind 26, the
// only kind used), so that activation reads the fetched values from the cache.
package dispatch;

import com.google.android.gms.tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskImpl;

public final class IndexedContinuation implements TaskContinuation {
    public IndexedContinuation(int kind) {
    }

    @Override
    public Object then(Task task) {
        return TaskImpl.forResult(null);
    }
}

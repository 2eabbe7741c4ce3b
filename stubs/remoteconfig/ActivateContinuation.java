// Stand-in for the Firebase remote config activation step: makes the fetched values current and
// completes with whether they differ from those that were active.
package remoteconfig;

import java.util.Map;

import com.google.android.gms.tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskImpl;

public final class ActivateContinuation implements TaskContinuation {
    private final RemoteConfig remoteConfig;

    public ActivateContinuation(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Object then(Task task) {
        Map<String, String> fetched = remoteConfig.fetchHandler.configCache.values;
        // Equal values give false, where Firebase gives true for any fetch not yet activated.
        boolean changed = fetched != null && !fetched.equals(remoteConfig.activated);
        if (changed) {
            remoteConfig.activated = fetched;
        }
        return TaskImpl.forResult(changed);
    }
}

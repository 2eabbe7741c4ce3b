// Stand-in for the Firebase remote config component: makes the default remote config instance,
// which works on one background thread.
package remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RemoteConfigComponent {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(command -> {
        Thread thread = new Thread(command, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    private final RemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        defaultConfig = new RemoteConfig(context, BACKGROUND);
    }

    public RemoteConfig getDefault() {
        return defaultConfig;
    }
}

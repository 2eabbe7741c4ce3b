// Stand-in for the Firebase remote config settings step: stores the minimum fetch interval.
package configtasks;

import com.google.android.gms.internal.ads.H_2;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;

public final class SettingsCallable implements Callable {
    private final RemoteConfig remoteConfig;
    private final H_2 settings;

    /** The kind picks the step in the real client; 1, the only one used, stores the settings. */
    public SettingsCallable(RemoteConfig remoteConfig, int kind, H_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Only the interval is stored; Firebase also stores the fetch timeout.
        remoteConfig.fetchHandler.metadata.prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}

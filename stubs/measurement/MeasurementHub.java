// Stand-in for the measurement SDK's central object: holds its parts and runs scheduled work at once.
package measurement;

import java.time.Clock;

/**
 * Runs scheduled tasks on the caller's thread, where the SDK queues them to a worker.
 */
public final class MeasurementHub {
    public final Clock clock = Clock.systemUTC();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementPreferences preferences = new MeasurementPreferences();
    public final MeasurementClient client = new MeasurementClient(this);
    public String appId;
    public boolean enabled = true;

    public static void checkInitialized(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public MeasurementClient getTimeoutHandler() {
        return client;
    }

    public void schedule(Runnable task) {
        task.run();
    }
}

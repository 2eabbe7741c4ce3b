// Stand-in for the measurement SDK's logger: writes to the system log, nothing else.
package measurement;

import android.util.Log;

/**
 * Each channel prints at its fixed priority under tag FA; isLoggable checks that tag.
 */
public final class MeasurementLogger {
    public final Channel warningLog = new Channel(Log.WARN);
    public final Channel verboseLog = new Channel(Log.VERBOSE);

    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}

// Stand-in for the measurement SDK's session preferences, kept in memory.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementPreferences {
    /** Thirty minutes without activity end a session. */
    static final long SESSION_TIMEOUT_MILLIS = 1800000L;

    public final AtomicBoolean startNewSession = new AtomicBoolean();
    public final AtomicLong lastActivityTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> sessionStartExtra = new AtomicReference<>();

    public boolean isSessionExpired(long time) {
        return time - lastActivityTime.get() > SESSION_TIMEOUT_MILLIS;
    }
}

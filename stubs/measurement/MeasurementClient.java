// Stand-in for the measurement SDK's event logger: keeps the events and user properties it is
// handed in memory; nothing goes to a network.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public final class MeasurementClient {
    public final MeasurementHub hub;
    public final ArrayList<Bundle> events = new ArrayList<>();
    public final HashMap<String, Object> userProperties = new HashMap<>();

    public MeasurementClient(MeasurementHub hub) {
        this.hub = hub;
    }

    public MeasurementHub getScheduler() {
        return hub;
    }

    /** Stores the event as a bundle of its params plus its origin, name and time. */
    public synchronized void logEvent(long time, Bundle params, String origin, String name) {
        Bundle event = new Bundle(params == null ? new Bundle() : params);
        event.putString("origin", origin);
        event.putString("name", name);
        event.putLong("time", time);
        events.add(event);
    }

    public synchronized void setUserProperty(long time, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public void onSessionTimeout() {
    }
}

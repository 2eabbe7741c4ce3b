// Stand-in for the analytics connector: keeps the events it is handed in memory; nothing goes to a
// network.
package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;

public final class AnalyticsBridgeImpl implements AnalyticsBridge {
    public final ArrayList<Bundle> events = new ArrayList<>();

    /** Stores the event as a bundle of its params plus its origin and name. */
    public synchronized void logEvent(String origin, String name, Bundle params) {
        // No origin or name checks; Firebase's connector drops disallowed events.
        Bundle event = new Bundle(params == null ? new Bundle() : params);
        event.putString("origin", origin);
        event.putString("name", name);
        events.add(event);
    }
}

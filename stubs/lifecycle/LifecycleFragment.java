// Stand-in for the Play services lifecycle fragment: added to an activity's fragment host, it holds
// callbacks by name and tells them when the activity stops.
package lifecycle;

import java.util.HashMap;
import java.util.WeakHashMap;

import tasks.StopCallback;

public final class LifecycleFragment {
    public static final WeakHashMap instances = new WeakHashMap();
    public final HashMap<String, StopCallback> callbacks = new HashMap<>();
    public boolean removing;

    public Object getCallbackOrNull(Class type, String name) {
        return type.cast(callbacks.get(name));
    }

    public void onStop() {
        for (StopCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }
}

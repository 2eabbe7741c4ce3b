// Stand-in for the AndroidX fragment manager, as far as the lifecycle fragment needs it: added
// fragments by tag, and the stop that the host activity dispatches to them.
package fragment;

import java.util.LinkedHashMap;

import lifecycle.LifecycleFragment;

public final class BackNavigator {
    final LinkedHashMap<String, LifecycleFragment> added = new LinkedHashMap<>();

    public Object findByTag(String tag) {
        return added.get(tag);
    }

    public void dispatchStop() {
        for (LifecycleFragment fragment : added.values()) {
            fragment.onStop();
        }
    }
}

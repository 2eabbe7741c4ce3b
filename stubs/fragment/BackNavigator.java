// Stand-in for the AndroidX fragment manager: added fragments by tag and the stop that the host
// activity dispatches to them, activity-result launches, and the back callback.
package fragment;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;

import activity.HostActivity;
import app.callbacks.BackPressHandler;
import app.fragments.LaunchedRequest;
import app.fragmentstore.FragmentStore;

import lifecycle.LifecycleFragment;

public final class BackNavigator {
    final LinkedHashMap<String, LifecycleFragment> added = new LinkedHashMap<>();
    /** Activity-result launches in the order made; results answer them first in, first out. */
    public final ArrayDeque<LaunchedRequest> pendingLaunches = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
    /** Back presses pop the back stack while this is enabled; no transaction here adds to one. */
    public final BackPressHandler backCallback = new BackPressHandler(this);
    /** The host activity's back dispatcher, which takes the press when nothing is popped. */
    public HostActivity.BackDispatcher dispatcher;

    public Object findByTag(String tag) {
        return added.get(tag);
    }

    /** Transactions apply on commit, so none is ever pending. */
    public boolean executePending(boolean allowStateLoss) {
        return false;
    }

    /** Nothing goes to a back stack here, so there is nothing to pop. */
    public boolean popBackStack() {
        return false;
    }

    public void dispatchStop() {
        for (LifecycleFragment fragment : added.values()) {
            fragment.onStop();
        }
    }
}

// Stand-in for the Play services task callback that cancels its listeners when the activity stops.
package tasks;

import java.util.ArrayList;

import lifecycle.LifecycleFragment;

public final class StopCallback {
    private final ArrayList<CompletionListenerEntry> entries = new ArrayList<>();

    public StopCallback(LifecycleFragment fragment) {
        fragment.callbacks.put("TaskOnStopCallback", this);
    }

    public synchronized void register(CompletionListenerEntry entry) {
        entries.add(entry);
    }

    public synchronized void onStop() {
        for (CompletionListenerEntry entry : entries) {
            entry.cancel();
        }
        entries.clear();
    }
}

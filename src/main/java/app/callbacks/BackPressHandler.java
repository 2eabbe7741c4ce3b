/*
 * Sends a back press to one of two owners chosen by the constructor. Kind 0 wraps a
 * SelectionScreen and calls its onBackPressed. Kind 1 wraps a BackNavigator, runs its pending work
 * first, then either pops its back stack or passes the press to its dispatcher.
 */
package app.callbacks;

import app.functions.ListenerCallback;
import fragment.BackNavigator;

import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BackPressHandler {
    public final CopyOnWriteArrayList listeners;
    public ListenerCallback callback;
    public boolean enabled;
    public int kind;
    public Object target;

    public BackPressHandler(SelectionScreen screen) {
        this(true);
        kind = 0;
        target = screen;
    }

    public BackPressHandler(boolean flag) {
        enabled = flag;
        listeners = new CopyOnWriteArrayList();
    }

    public BackPressHandler(BackNavigator fragment) {
        this(false);
        kind = 1;
        target = fragment;
    }

    public final void handleBackPress() {
        switch (kind) {
            case 0:
                ((SelectionScreen) target).onBackPressed();
                break;
            default:
                BackNavigator fragment = (BackNavigator) target;
                fragment.executePending(true);
                // The fragment's own backCallback flag decides between popping and the dispatcher.
                // This handler's enabled field, which the fragment constructor sets false, plays
                // no part in that choice.
                if (fragment.backCallback.enabled) {
                    fragment.popBackStack();
                } else {
                    fragment.dispatcher.onBackPressed();
                }
                break;
        }
    }
}

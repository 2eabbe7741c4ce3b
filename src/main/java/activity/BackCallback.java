/*
 * Forwards the platform's back gesture to the home screen: onBackInvoked casts target to
 * SelectionScreen and calls its handleBackPress, whatever mode holds.
 */
package activity;

import android.window.OnBackInvokedCallback;

import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;

/**
 * The home screen's back callback from API 33 (mode 3, the only one created): it runs the screen's
 * back handling.
 */
public final class BackCallback implements OnBackInvokedCallback {
    /**
     * Must be a SelectionScreen, or each back press throws ClassCastException.
     */
    public final Object target;
    public final int mode;

    public BackCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onBackInvoked() {
        ((SelectionScreen) target).handleBackPress();
    }
}

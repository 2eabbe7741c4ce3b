/*
 * Ad callback from SelectionClickListener's Bluetooth button. Whether the ad is closed or fails,
 * it calls SelectionScreen.toggleBluetooth on the screen, read through the parent listener when
 * the callback fires.
 */
package app.callbacks;

import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;

import ads.AdClosedListener;
import ads.AdFailedListener;

public final class SelectionPermissionListener implements AdClosedListener, AdFailedListener {
    public final SelectionClickListener parent;

    public SelectionPermissionListener(SelectionClickListener owner) {
        super();
        parent = owner;
    }

    @Override
    public void onAdClosed() {
        SelectionClickListener sel = parent;
        SelectionScreen scr = sel.screen;
        SelectionScreen.toggleBluetooth(scr);
    }

    @Override
    public void onAdFailed() {
        SelectionClickListener click = parent;
        SelectionScreen screen = click.screen;
        SelectionScreen.toggleBluetooth(screen);
    }
}

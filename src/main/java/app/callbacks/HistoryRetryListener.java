/*
 * Once an interstitial ad ends, calls toggleBond for the history entry at the stored position. A
 * closed ad and a failed ad make the same call.
 */
package app.callbacks;

import com.Altenex.bluetoothMicspeaker.UI.MyHistoryScreen;

import ads.AdClosedListener;
import ads.AdFailedListener;

public final class HistoryRetryListener implements AdClosedListener, AdFailedListener {

    public final MyHistoryScreen screen;
    public final int position;

    public HistoryRetryListener(MyHistoryScreen activity, int index) {
        super();
        screen = activity;
        position = index;
    }

    @Override
    public void onAdClosed() {
        screen.toggleBond(position);
    }

    @Override
    public void onAdFailed() {
        screen.toggleBond(position);
    }
}

/*
 * Once an interstitial ad ends, calls unpairDevice for the device at the stored list position on
 * PreviuoslyPairedDevices. A closed ad and a failed ad make the same call.
 */
package app.callbacks;

import com.Altenex.bluetoothMicspeaker.UI.PreviuoslyPairedDevices;

import ads.AdClosedListener;
import ads.AdFailedListener;

public final class PairedDevicesRetryListener implements AdClosedListener, AdFailedListener {

    public final PreviuoslyPairedDevices screen;
    public final int position;

    public PairedDevicesRetryListener(PreviuoslyPairedDevices activity, int pos) {
        super();
        screen = activity;
        position = pos;
    }

    @Override
    public void onAdClosed() {
        screen.unpairDevice(position);
    }

    @Override
    public void onAdFailed() {
        screen.unpairDevice(position);
    }
}

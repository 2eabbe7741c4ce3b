/*
 * Runs SelectionScreen.toggleBluetoothAdapter once an interstitial ad ends. A closed ad and a
 * failed ad make the same call with the same adapter, so the toggle happens however the ad turns
 * out.
 */
package app.callbacks;

import android.bluetooth.BluetoothAdapter;

import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;

import ads.AdClosedListener;
import ads.AdFailedListener;

public final class BluetoothAdapterListener implements AdClosedListener, AdFailedListener {

    public final SelectionItemClickListener outer;
    public final BluetoothAdapter adapter;

    public BluetoothAdapterListener(SelectionItemClickListener parent, BluetoothAdapter ad) {
        super();
        outer = parent;
        adapter = ad;
    }

    @Override
    public void onAdClosed() {
        // The screen is read through outer each time a callback fires; it is not stored here.
        SelectionItemClickListener o = outer;
        SelectionScreen ss = o.screen;
        SelectionScreen.toggleBluetoothAdapter(ss, adapter);
    }

    @Override
    public void onAdFailed() {
        SelectionItemClickListener o = outer;
        SelectionScreen ss = o.screen;
        SelectionScreen.toggleBluetoothAdapter(ss, adapter);
    }
}

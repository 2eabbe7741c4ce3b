/*
 * Forwards a tap on a paired-list row's button to the adapter's PairingController, passing the row
 * position captured when the row was bound.
 */
package app.bluetooth.ui;

import android.view.View;

public final class PairedClickListener implements View.OnClickListener {
    public final PairedDeviceAdapter adapter;
    public final int position;

    public PairedClickListener(PairedDeviceAdapter adapter2, int i) {
        this.adapter = adapter2;
        this.position = i;
    }

    public final void onClick(View view) {
        this.adapter.controller.onPairClicked(this.position);
    }
}

/*
 * Holds a paired-devices row's icon, name and address views and wires its pair button to unpair.
 * unpair reaches the screen through the adapter's host and reads the row's current position and
 * the splash's interPairedItem code. It then passes the screen and position to whichever path the
 * code picks.
 */
package app.bluetooth.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.UI.PreviuoslyPairedDevices;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

import flow.PermissionFlow;
import app.callbacks.PairedDevicesErrorListener;
import app.callbacks.PairedDevicesRetryListener;

/**
 * A row of the paired-devices list. Its button unpairs the row's device, directly or behind the ad
 * that the paired-item code (interPairedItem) picks: 1 through the permission flow, 2 once the app's ad
 * is done, 0 at once.
 */
public final class FoundDeviceViewHolder extends RecyclerView.ViewHolder {
    public final DeviceListAdapter adapter;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView addressView;

    public FoundDeviceViewHolder(DeviceListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        iconView = view.findViewById(R.id.device_icon);
        nameView = view.findViewById(R.id.device_name);
        addressView = view.findViewById(R.id.device_address);
        view.findViewById(R.id.pair_button).setOnClickListener(button -> unpair());
    }

    public final void unpair() {
        // adapter.host must be a PairedDevicesErrorListener, or the tap throws ClassCastException.
        PreviuoslyPairedDevices screen = ((PairedDevicesErrorListener) adapter.host).screen;
        // Read at tap time, not bind time, so the row unpairs whatever device it shows now.
        int position = getAdapterPosition();
        int code = Splash_Screen.interPairedItem;
        if (code == 1) {
            PermissionFlow.start(screen, new PairedDevicesRetryListener(screen, position));
        } else if (code == 2) {
            // runWhenReady forwards to MyApp.runWithAd: with a Facebook ad loaded the retry
            // listener runs after it closes, otherwise at once through onAdFailed.
            MyApp.runWhenReady(new PairedDevicesRetryListener(screen, position));
        } else if (code == 0) {
            screen.unpairDevice(position);
        }
    }
}

/*
 * Listens for adapter state broadcasts and swaps the screen's Bluetooth icon. It holds the screen
 * directly and writes to its bluetoothIcon field, so that view must exist before a broadcast
 * arrives.
 */
package receivers;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;

/**
 * Keeps the selection screen's Bluetooth icon in step with the adapter as it is switched off
 * (STATE_OFF, 10) or on (STATE_ON, 12); the states in between change nothing.
 */
public final class StateReceiver extends BroadcastReceiver {
    public final SelectionScreen screen;
    public final int mode;

    public StateReceiver(SelectionScreen screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored, so registering the receiver for more
        // actions changes nothing.
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // A broadcast without the extra yields ERROR, which matches neither branch and leaves the
        // icon as it is.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        // Switching the adapter off sends TURNING_OFF and then OFF; only the OFF broadcast changes
        // the icon to the disconnect image.
        if (state == BluetoothAdapter.STATE_OFF) {
            screen.bluetoothIcon.setImageResource(R.drawable.disconnect);
        } else if (state == BluetoothAdapter.STATE_ON) {
            screen.bluetoothIcon.setImageResource(R.drawable.bluetooth_mic_nobg);
        }
    }
}

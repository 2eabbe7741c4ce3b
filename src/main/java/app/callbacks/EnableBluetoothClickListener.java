/*
 * One tap on the dialog's positive button turns Bluetooth on and starts a screen from the
 * SelectionScreen; kind is only stored.
 */
package app.callbacks;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;

import com.Altenex.bluetoothMicspeaker.UI.BlueToothFindingScreen;
import com.Altenex.bluetoothMicspeaker.UI.MyHistoryScreen;
import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;

/**
 * "Yes" on the selection screen's question whether to switch Bluetooth on (kind 2): switches it on and
 * opens the screen the question came from, "search_device" the finding screen, else the history.
 */
public final class EnableBluetoothClickListener implements DialogInterface.OnClickListener {
    public final SelectionScreen screen;
    public final String from;
    public final int kind;

    public EnableBluetoothClickListener(SelectionScreen screen, String from, int kind) {
        this.screen = screen;
        this.from = from;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // enable() returns before Bluetooth is actually on, so the next screen may open while it
        // is still starting.
        BluetoothAdapter.getDefaultAdapter().enable();
        // Calling equals on the literal means a null from simply opens the history screen.
        Class target = "search_device".equals(from) ? BlueToothFindingScreen.class : MyHistoryScreen.class;
        screen.startActivity(new Intent(screen, target));
    }
}

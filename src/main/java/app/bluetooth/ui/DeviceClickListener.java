/*
 * Handles a tap on one row's pair button in the scan list. The adapter and row position are
 * captured when the row is bound. On click, it reads the adapter's host screen and passes that row
 * index down one of three paths, chosen by a static setting read from the splash screen.
 */
package app.bluetooth.ui;

import android.view.View;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.UI.BlueToothFindingScreen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

import app.callbacks.TargetCallback;
import flow.PermissionFlow;

public final class DeviceClickListener implements View.OnClickListener {
    public final DeviceListAdapter adapter;
    public final int position;

    public DeviceClickListener(DeviceListAdapter adapter2, int position2) {
        this.adapter = adapter2;
        this.position = position2;
    }

    /**
     * Host must be a BlueToothFindingScreen. interScanItem 1 toggles the bond through PermissionFlow,
     * 2 through the app's ad callback, 0 at once; others stop here.
     */
    public final void onClick(View view) {
        BlueToothFindingScreen controller = (BlueToothFindingScreen) this.adapter.host;
        // The index is the adapter position captured at bind time, so it names the row as it was
        // when last bound.
        int deviceIndex = this.position;

        int n = Splash_Screen.interScanItem;
        if (n == 1) {
            PermissionFlow.start(controller, new TargetCallback(controller, deviceIndex));
        } else if (n == 2) {
            MyApp.runCallback(new TargetCallback(controller, deviceIndex));
        } else if (n == 0) {
            controller.toggleBond(deviceIndex);
        }
    }
}

/*
 * Handles clicks on the device-finding screen, with the constructor's mode choosing the action:
 * mode 0 closes the screen, and any other mode stops a running discovery, shows a toast and
 * dismisses the screen's dialog.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.UI.BlueToothFindingScreen;

public final class FindingClickListener implements View.OnClickListener {

    public final int mode;
    public final BlueToothFindingScreen screen;

    public FindingClickListener(BlueToothFindingScreen screen, int mode) {
        this.mode   = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0: {
                BlueToothFindingScreen activity = screen;
                int defaultMode = BlueToothFindingScreen.defaultMode;
                activity.finish();
                break;
            }

            default: {
                BlueToothFindingScreen activity = screen;
                String msg;
                // A running discovery is cancelled and the "turned off" text shown; otherwise
                // nothing is cancelled and the "turned on" text is shown.
                if (activity.bluetoothAdapter.isDiscovering()) {
                    activity.bluetoothAdapter.cancelDiscovery();
                    msg = activity.getString(R.string.turned_off);
                } else {
                    msg = activity.getString(R.string.turned_on);
                }
                Toast.makeText(activity, msg, 0).show();
                activity.dialog.dismiss();
                break;
            }
        }
    }
}

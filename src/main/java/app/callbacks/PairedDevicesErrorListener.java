/*
 * Reports a Dexter permission-request error on PreviuoslyPairedDevices as a short toast with its
 * permission_error string. The DexterError is not read, so every error gives the same message.
 */
package app.callbacks;

import android.widget.Toast;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.UI.PreviuoslyPairedDevices;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class PairedDevicesErrorListener implements PermissionRequestErrorListener {
    public final PreviuoslyPairedDevices screen;

    public PairedDevicesErrorListener(PreviuoslyPairedDevices activity) {
        screen = activity;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(screen, screen.getString(R.string.permission_error), Toast.LENGTH_SHORT).show();
    }
}

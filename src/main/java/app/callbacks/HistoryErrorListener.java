/*
 * Connects MyHistoryScreen to two callbacks. Item clicks go to the screen's own onItemClick, and a
 * Dexter permission-request error shows a short generic toast.
 */
package app.callbacks;

import android.widget.Toast;

import com.Altenex.bluetoothMicspeaker.UI.MyHistoryScreen;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import devices.OnItemClickListener;

public final class HistoryErrorListener
        implements OnItemClickListener, PermissionRequestErrorListener {

    public final MyHistoryScreen activity;

    public HistoryErrorListener(MyHistoryScreen screen) {
        activity = screen;
    }

    @Override
    public void onItemClick(int verdict) {
        activity.onItemClick(verdict);
    }

    @Override
    public void onError(DexterError error) {
        // The DexterError is not inspected, so every error gives the same message.
        Toast.makeText(activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Turns any error that the permission library raises while asking for permissions into the same
 * short toast on the given activity; the error itself is not shown or logged.
 */
package errors;

import android.app.Activity;
import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Reports a failure of the permission library with a toast.
 */
public final class PermissionErrorHandler implements PermissionRequestErrorListener {
    public final Activity activity;
    public final int mode;

    public PermissionErrorHandler(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onError(DexterError error) {
        // The text is fixed, so every kind of DexterError gives the user the same message.
        Toast.makeText(activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}

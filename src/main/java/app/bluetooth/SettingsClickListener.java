/*
 * Dialog button handler that opens a system settings screen, chosen by the action code. Action 0
 * opens location source settings for a result with request code 12, and prints the stack trace if
 * no screen handles that intent. Any other action requires the activity to be a MyPermissions: it
 * dismisses the dialog, sets the activity's needsPermissionCheck flag, and opens this app's
 * details page in settings.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.Altenex.bluetoothMicspeaker.UI.MyPermissions;

public final class SettingsClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Activity activity;

    public SettingsClickListener(Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        switch (this.action) {
            case 0:
                try {
                    activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 12);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // The cast throws ClassCastException if the listener was built with any other kind
                // of activity.
                MyPermissions permissions = (MyPermissions) activity;
                Intrinsics.checkNotNullParameter(permissions, "this$0");
                dialog.dismiss();
                permissions.needsPermissionCheck = true;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI built from this app's own package name selects its details page.
                intent.setData(Uri.fromParts("package", permissions.getPackageName(), null));
                permissions.startActivity(intent);
                return;
        }
    }
}

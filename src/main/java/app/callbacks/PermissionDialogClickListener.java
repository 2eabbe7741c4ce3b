/*
 * Dialog button handler on MyPermissions that dismisses the dialog and then requests the stored
 * permissions with the screen's permissionRequestCode. The which argument is ignored, so any
 * button using this listener starts the request.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.Altenex.bluetoothMicspeaker.UI.MyPermissions;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final MyPermissions activity;
    public final String[] permissions;

    public PermissionDialogClickListener(MyPermissions act, String[] perms) {
        activity = act;
        permissions = perms;
    }

    @Override
    public final void onClick(DialogInterface dlg, int which) {
        MyPermissions screen = activity;
        // Throws before the dismiss if the activity or the permissions array is null.
        Intrinsics.checkNotNullParameter(screen, "this$0");
        String[] perms = permissions;
        Intrinsics.checkNotNullParameter(perms, "$permissions");

        dlg.dismiss();

        compat.PermissionRequester.requestPermissions(screen, perms, screen.permissionRequestCode);
    }
}

// Stand-in for the AndroidX core helpers that the screens call under this name: permission checks
// and requests, colours. Hands on to the real ContextCompat and ActivityCompat.
package compat;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionRequester {
    /** 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static ColorStateList loadColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}

/*
 * Handles the notification switch on the settings screen. Turning it on with POST_NOTIFICATIONS
 * granted shows a toast, posts the notification and stores true under "notification" in the
 * "value" preferences. Turning it on without the permission only requests it with request code 1.
 * Turning it off cancels the app's notifications and stores false under the same key.
 */
package app.callbacks;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import compat.PermissionRequester;

import com.Altenex.bluetoothMicspeaker.UI.Settings_Screen;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Settings_Screen settingsScreen;

    public NotificationToggleListener(Settings_Screen screen) {
        this.settingsScreen = screen;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        String permission = "android.permission.POST_NOTIFICATIONS";

        Settings_Screen screen = this.settingsScreen;
        if (isChecked) {
            int granted = PermissionRequester.checkSelfPermission(screen, permission);
            if (granted == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(screen.getApplicationContext(), "Notifications ON", Toast.LENGTH_SHORT).show();
                screen.showNotification();
                // The on branch and the off branch write the same "value" file and "notification"
                // key, so renaming either means changing both branches.
                SharedPreferences prefs = screen.getSharedPreferences("value", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("notification", true);
                editor.apply();
            } else {
                int adType = Settings_Screen.adType;
                // Nothing is written to the preferences on this path, so the stored flag keeps its
                // earlier value while the permission request is pending.
                PermissionRequester.requestPermissions(screen, new String[]{permission}, 1);
            }
        } else {
            NotificationManager manager =
                    (NotificationManager) screen.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // cancelAll clears every notification this app has posted, including the one
            // showNotification may have shown, before the flag is saved as false.
            manager.cancelAll();

            SharedPreferences prefs = screen.getSharedPreferences("value", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("notification", false);
            editor.apply();
        }
    }
}

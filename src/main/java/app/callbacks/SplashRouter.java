/*
 * Runs after the splash screen, opens the next screen and then finishes the splash, with the mode
 * choosing the route. Mode 0 opens the selection screen when every required permission is held and
 * the permission screen otherwise. Any other mode stores a true language_activity flag in
 * app_prefs and opens the language selection screen.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import compat.PermissionRequester;

import com.Altenex.bluetoothMicspeaker.UI.MyPermissions;
import com.Altenex.bluetoothMicspeaker.UI.SelectLanguageActivity;
import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

public final class SplashRouter implements Runnable {

    public final int           mode;
    public final Splash_Screen screen;

    public SplashRouter(Splash_Screen screen, int mode) {
        this.mode   = mode;
        this.screen = screen;
    }

    @Override
    public final void run() {

        switch (mode) {

            case 0: {
                Splash_Screen context = screen;
                // Go to the permission screen as soon as one permission is missing
                Intent intent = new Intent(context, SelectionScreen.class);
                // The first missing permission decides: with three permissions and only the second
                // missing, the loop stops there and MyPermissions is opened; an empty list keeps
                // SelectionScreen.
                for (String permission : context.requiredPermissions) {
                    if (PermissionRequester.checkPermission(context, permission) != 0) {
                        intent = new Intent(context, MyPermissions.class);
                        break;
                    }
                }
                context.startActivity(intent);
                // The splash finishes after starting the next screen, so Back from there does not
                // return to it.
                context.finish();
                break;
            }

            default: {
                Splash_Screen context = screen;
                // Apply stores the flag without blocking this thread.
                SharedPreferences prefs = context.getSharedPreferences(
                    "app_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("language_activity", true);
                editor.apply();
                Intent intent = new Intent(context,
                    SelectLanguageActivity.class);
                context.startActivity(intent);
                context.finish();
                break;
            }
        }
    }
}

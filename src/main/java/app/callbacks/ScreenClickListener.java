/*
 * Handles one click by mode on the activity it was built with, casting that activity to the screen
 * the mode expects. The language path scans the adapter's list for the selected code and saves it
 * to preferences. It then either hands over to an interstitial or applies the locale and opens the
 * next screen itself.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.Altenex.bluetoothMicspeaker.UI.MyPermissions;
import com.Altenex.bluetoothMicspeaker.UI.SelectLanguageActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Locale;

import app.ads.SwitchTask;
import model.LanguageItem;

/**
 * The app's own click handler (not Material's), by mode: 1 the permission screen's tap asks for
 * what is missing, 2 the paired-devices screen's back icon leaves it, 3 the language screen's
 * apply stores the chosen language and moves on.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public ScreenClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 1 and 2 takes the language path, so the activity must then be a
        // SelectLanguageActivity.
        switch (mode) {
            case 1:
                ((MyPermissions) activity).requestMissingPermissions();
                return;
            case 2:
                activity.finish();
                return;
            default: {
                SelectLanguageActivity screen = (SelectLanguageActivity) activity;
                String code = "en";
                // Without a selected item the code stays "en"; with several, the last selected one
                // wins because the loop never breaks.
                for (LanguageItem item : screen.languagesAdapter.languages) {
                    if (item.selected) {
                        code = item.code;
                    }
                }
                SharedPreferences.Editor editor = screen.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit();
                editor.putString("selected_language", code);
                // apply writes to disk in the background, but later reads in this process see the
                // new value at once.
                editor.apply();
                // A loaded interstitial (the language code asked for one) shows first; SwitchTask
                // applies the language and moves on when it closes or fails to show.
                InterstitialAd interstitialAd = screen.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new SwitchTask(screen, 1, code));
                    interstitialAd.show(screen);
                    return;
                }
                // Example: "fr" is applied as "fr" and "FR".
                screen.applyLocale(code, code.toUpperCase(Locale.ROOT));
                screen.openNextScreen();
                return;
            }
        }
    }
}

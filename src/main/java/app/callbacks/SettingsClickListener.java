/*
 * Handles taps on the settings rows, choosing an action by the index fixed at construction. Index
 * 0 closes the screen, and 1 opens language selection and closes settings. Index 2 shares a store
 * link as plain text, and 3 opens the publisher's store search with a web fallback. Any other
 * index opens a privacy policy page through a hand-built custom tab intent, pinned to the
 * com.android.chrome package when it is installed. Any exception while building or starting that
 * intent is caught and printed.
 */
package app.callbacks;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.bridge.IntentBundlePair;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.UI.SelectLanguageActivity;
import com.Altenex.bluetoothMicspeaker.UI.Settings_Screen;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Indexes 0 to 3 return from inside the switch. Every other value falls through to the browser
     * code below it.
     */
    public final int index;
    public final Settings_Screen screen;

    public SettingsClickListener(Settings_Screen screen, int index) {
        this.index = index;
        this.screen = screen;
    }
    
    @Override
    public final void onClick(View view) {
        Settings_Screen screen = this.screen;
        switch (this.index) {
            case 0:
                screen.finish();
                return;
            case 1:
                Intent intent = new Intent(screen, SelectLanguageActivity.class);
                screen.startActivity(intent);
                // finish runs right after startActivity, so settings leaves the back stack and
                // pressing back in language selection does not return to it.
                screen.finish();
                return;
            case 2:
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_SEND);
                // getPackageName puts this app's own id into the shared link, so the link follows
                // the installed package name.
                intent2.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + screen.getPackageName());
                intent2.setType("text/plain");
                screen.startActivity(intent2);
                return;
            case 3:
                Settings_Screen screen2 = this.screen;

                int i = Settings_Screen.adType;
                Uri uri = Uri.parse("market://search?q=pub:SampleStudio");
                Intent localIntent = new Intent(Intent.ACTION_VIEW, uri);
                // A market: URI needs a store app to resolve it. When none exists, startActivity
                // throws ActivityNotFoundException and the http search URL is opened instead.
                try {
                    screen2.startActivity(localIntent);
                    return;
                } catch (ActivityNotFoundException localActivityNotFoundException) {
                    screen2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:SampleStudio")));
                    return;
                }
        }

        // Only indexes outside 0 to 3 reach here. The outer catch covers every step below, so a
        // launch failure only prints a stack trace and the screen stays as it is.
        try {
            // Check if Chrome is installed
            boolean isChromeInstalled = false;
            try {
                // getPackageInfo throws NameNotFoundException for an absent package instead of
                // returning null, so the catch is what produces false.
                PackageInfo info = screen.getPackageManager().getPackageInfo("com.android.chrome", 0);
                isChromeInstalled = (info != null);
            } catch (PackageManager.NameNotFoundException e) {
                isChromeInstalled = false;
            }

            if (isChromeInstalled) {
                // Use Chrome Custom Tabs
                Intent intent2 = new Intent("android.intent.action.VIEW"); // ACTION_VIEW

                // Toolbar color
                MultiCallback builder = new MultiCallback(13);
                // parseColor already returns an opaque value for a six-digit hex, so OR-ing in
                // 0xFF000000 leaves #66bb6a as 0xFF66BB6A.
                builder.target = Color.parseColor("#66bb6a") | 0xFF000000;

                // Get entry and exit animations
                Bundle startBundle = ActivityOptions.makeCustomAnimation(screen, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                Bundle exitBundle = ActivityOptions.makeCustomAnimation(screen.getApplicationContext(),
                        R.anim.slide_in_left, R.anim.slide_out_right).toBundle();

                // The exit animation is carried inside the intent as an extra. The start animation
                // in startBundle is passed separately as launch options.
                intent2.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitBundle);

                // A freshly created intent has no SESSION extra, so this branch always runs and
                // stores a null binder under that key.
                if (!intent2.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent2.putExtras(bundle3);
                }

                intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                // The cast succeeds because target holds the boxed int assigned above, so
                // toolbarColor is never null on this path.
                Integer toolbarColor = (Integer) builder.target;
                Bundle colorBundle = new Bundle();
                if (toolbarColor != null) {
                    colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent2.putExtras(colorBundle);

                intent2.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

                IntentBundlePair pair = new IntentBundlePair(intent2, 19, startBundle);

                intent2 = (Intent) pair.first;
                intent2.setPackage("com.android.chrome"); // ChromePackage
                // setFlags replaces any earlier flags with NEW_TASK. The application context used
                // to start the activity has no task of its own, so this flag is required.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // FLAG_ACTIVITY_NEW_TASK

                String legacyString = "https://docs.example/2023/01/bluetooth-auto-connect-privacy-policy.html";
                intent2.setData(Uri.parse(legacyString));

                Context context3 = screen.getApplicationContext();
                Bundle optionsBundle = (Bundle) pair.second;

                context3.startActivity(intent2, optionsBundle);
            } else {
                // Fallback: same custom tab intent without a fixed browser package
                Intent intent2 = new Intent("android.intent.action.VIEW"); // ACTION_VIEW

                // Toolbar color
                MultiCallback builder = new MultiCallback(13);
                builder.target = Color.parseColor("#66bb6a") | 0xFF000000;

                // Get entry and exit animations
                Bundle startBundle = ActivityOptions.makeCustomAnimation(screen.getApplicationContext(),
                        R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                Bundle exitBundle = ActivityOptions.makeCustomAnimation(screen.getApplicationContext(),
                        R.anim.slide_in_left, R.anim.slide_out_right).toBundle();

                intent2.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitBundle);

                if (!intent2.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent2.putExtras(bundle3);
                }

                intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                Integer toolbarColor = (Integer) builder.target;
                Bundle colorBundle = new Bundle();
                if (toolbarColor != null) {
                    colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent2.putExtras(colorBundle);

                intent2.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

                IntentBundlePair pair = new IntentBundlePair(intent2, 19, startBundle);

                intent2 = (Intent) pair.first;
                // No package is set here, so the system resolves the https data to the default
                // handler or a chooser. A handler that does not read custom tab extras ignores
                // them.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // FLAG_ACTIVITY_NEW_TASK

                String legacyString = "https://docs.example/2023/01/bluetooth-auto-connect-privacy-policy.html";
                intent2.setData(Uri.parse(legacyString));

                Context context3 = screen.getApplicationContext();
                Bundle optionsBundle = (Bundle) pair.second;

                context3.startActivity(intent2, optionsBundle);
            }
        } catch (Exception localException) {
            // Failures are only logged, and the user gets no message when the page cannot be
            // opened.
            localException.printStackTrace();
        }
    }
}

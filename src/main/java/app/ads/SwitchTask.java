/*
 * One Google full-screen callback that serves two uses, chosen by type. With type 0, the target is
 * a CompletionCallback. Showing the ad empties MyApp.interstitialAd, and dismissal or a failed
 * show clears AdState.showing, calls the callback and posts a task six seconds later. With any
 * other type, the target is a SelectLanguageActivity and the payload is a string. Showing empties
 * that activity's own ad field, and dismissal or failure applies the locale and opens the next
 * screen.
 */
package app.ads;

import android.os.Handler;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.UI.SelectLanguageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Locale;

import app.state.AdState;
import app.support.bridge.IdRunnable;

public final class SwitchTask extends FullScreenContentCallback {
    public final int type; // 0 = completion callback, otherwise language selection
    public final Object target;
    public final Object payload;

    /**
     * target and payload are cast only when an ad event arrives. For type 0 they must be a
     * CompletionCallback or null; otherwise they must be a SelectLanguageActivity and a String, or
     * that event throws ClassCastException.
     */
    public SwitchTask(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Type 0 also runs this when the ad fails to show, so its completion callback is called
        // either way.
        switch (type) {
            case 0: {
                AdState.showing = false;
                CompletionCallback onComplete = (CompletionCallback) target;
                if (onComplete != null) onComplete.onComplete();
                new Handler().postDelayed(new IdRunnable(this, 27), 6000);
                break;
            }
            default: {
                // applyLocale gets the payload both as given and upper-cased with Locale.ROOT, so
                // "en" becomes "EN" whatever the device locale is.
                String toUpperCase = ((String) payload).toUpperCase(Locale.ROOT);
                ((SelectLanguageActivity) target).applyLocale((String) payload, toUpperCase);
                ((SelectLanguageActivity) target).openNextScreen();
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (type != 0) {
            // Same steps as the default branch of the dismiss handler. AdState.showing is not
            // changed on this path.
            String toUpperCase = ((String) payload).toUpperCase(Locale.ROOT);
            ((SelectLanguageActivity) target).applyLocale((String) payload, toUpperCase);
            ((SelectLanguageActivity) target).openNextScreen();
        } else {
            onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (type) {
            case 0:
                MyApp.interstitialAd = null;
                break;
            default:
                ((SelectLanguageActivity) target).interstitialAd = null;
                break;
        }
    }
}

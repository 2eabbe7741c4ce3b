/*
 * Listener for the shared Facebook interstitial that reports the end of the ad to a CloseCallback.
 * The dismiss and error paths both clear the shared AdState.showing flag. Dismissal also schedules
 * a delayed action three seconds later. Load, click, display and impression events are ignored.
 */
package app.ads;

import android.os.Handler;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.state.AdState;
import app.util.DelayedAction;

public final class InterstitialCloseListener implements InterstitialAdListener {
    /**
     * May be null. Every use is guarded, so a null listener only skips the callback.
     */
    public final CloseCallback listener;

    public InterstitialCloseListener(CloseCallback closeCallback) {
        this.listener = closeCallback;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // On error, the shared ad is reloaded. An error while the ad is showing still calls the
        // close callback; a later load error does not.
        if (AdState.showing && this.listener != null) {
            this.listener.onClose();
        }
        AdState.showing = false;
        MyApp.facebookInterstitialAd.loadAd();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        AdState.showing = false;
        // The no-argument Handler posts to the calling thread's Looper. The action runs 3000 ms
        // later, after the close callback below has already been called.
        new Handler().postDelayed(new DelayedAction(2), 3000);
        CloseCallback onClose = this.listener;
        if (onClose != null) {
            onClose.onClose();
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}

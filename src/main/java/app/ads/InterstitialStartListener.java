/*
 * Listener for the shared Facebook interstitial that opens a stored screen once the ad is over.
 * Dismissal clears AdState.showing, starts the stored intent from the stored activity, then
 * schedules a delayed action three seconds later. Load events are only logged, and the other ad
 * events are ignored.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.state.AdState;
import app.util.DelayedAction;

public final class InterstitialStartListener implements InterstitialAdListener {
    /**
     * Neither field is null-checked. The activity and intent must be non-null whenever a dismiss,
     * or an error while showing, can arrive.
     */
    public final Activity activity;
    public final Intent intent;

    public InterstitialStartListener(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("adsconfig", "onAdLoaded: I am inter loaded");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // On error, the showing flag is cleared and the shared Facebook interstitial is reloaded.
        // An error while the ad is showing still starts the intent; a later load error does not.
        if (AdState.showing) {
            this.activity.startActivity(this.intent);
        }
        AdState.showing = false;
        MyApp.facebookInterstitialAd.loadAd();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Activity activity2 = this.activity;
        Log.d("adsconfig", "onAdLoaded: I am inter closed");
        AdState.showing = false;
        // The intent starts before the delayed action is posted, so the next screen opens at once
        // and only the follow-up waits 3000 ms.
        activity2.startActivity(this.intent);
        new Handler().postDelayed(new DelayedAction(1), 3000);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}

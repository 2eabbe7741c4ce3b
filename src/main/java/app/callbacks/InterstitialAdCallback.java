/*
 * Receives the load result of an interstitial ad for SelectLanguageActivity. On success it stores
 * the ad in the activity's interstitialAd field; on failure it clears that field. Both outcomes
 * then set the same container visibilities, so the layout ends the same either way and only
 * interstitialAd shows which outcome happened.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.Altenex.bluetoothMicspeaker.UI.SelectLanguageActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {

    public final SelectLanguageActivity activity;

    public InterstitialAdCallback(SelectLanguageActivity act) {
        activity = act;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd loaded = (InterstitialAd) ad;
        // checkNotNullParameter throws if the loaded ad is null, before anything is stored or
        // shown.
        Intrinsics.checkNotNullParameter(loaded, "ad");
        Log.d("adinter", "onAdLoaded");
        activity.interstitialAd = loaded;

        activity.getBinding().interContainer.setVisibility(View.VISIBLE);
        activity.getBinding().intercontainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAd = null;
        Log.d("adinter", "onAdFailedToLoad");

        activity.getBinding().interContainer.setVisibility(View.VISIBLE);
        activity.getBinding().intercontainer.setVisibility(View.INVISIBLE);
    }
}

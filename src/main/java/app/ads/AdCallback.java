/*
 * Stores the result of each Google interstitial load in the shared MyApp.interstitialAd field. A
 * loaded ad replaces it and a failed load empties it, so the field always holds the latest
 * outcome.
 */
package app.ads;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        MyApp.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        MyApp.interstitialAd = (InterstitialAd) obj;
    }
}

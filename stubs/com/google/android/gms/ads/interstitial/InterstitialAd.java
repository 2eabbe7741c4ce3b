// Stand-in for the Google Mobile Ads SDK's interstitial: a load never fills, so no instance exists.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import interstitial.InterstitialAdHolder;

public abstract class InterstitialAd extends InterstitialAdHolder {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        LoadAdError.deliver(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}

// Stand-in for the Google Mobile Ads SDK's app-open ad: a load never fills, so no instance exists.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public abstract class R5 {
    public final Callbacks b = new Callbacks();

    public static void a(Context context, String adUnitId, AdRequest request, AppOpenAd.AppOpenAdLoadCallback callback) {
        LoadAdError.deliver(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** Shows the ad. */
    public abstract void b(Activity activity);

    public static final class Callbacks {
        public FullScreenContentCallback v;
    }
}

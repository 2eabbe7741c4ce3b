// Stand-in for the Google Mobile Ads SDK's app-open ad loader: the load never fills.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public final class Tb {
    public Tb(Context context, Object request) {
    }

    public void e(AdLoadCallback callback) {
        LoadAdError.deliver(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}

// Stand-in for the Google Mobile Ads SDK's loaded native ad (a second form); the stand-ins never load one.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdImpl {
    public NativeAd.Image icon;

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();
}

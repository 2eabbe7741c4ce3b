// Stand-in for the Google Mobile Ads SDK's loaded native ad (a second form); the stand-ins never load one.
package com.google.android.gms.internal.ads;

import media.AdImage;

public abstract class NativeAdImpl {
    public AdImage icon;

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();
}

// Stand-in for the Google Mobile Ads SDK's loaded native ad; the stand-ins never load one.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class zb {
    /** The icon, or null. */
    public NativeAd.Image c;

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();
}

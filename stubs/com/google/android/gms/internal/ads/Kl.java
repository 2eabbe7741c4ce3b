// Stand-in for the Google Mobile Ads SDK's owner of a log sink (obfuscated name).
package com.google.android.gms.internal.ads;

public class Kl {
    public final i9 f;

    public Kl(i9 f) {
        this.f = f;
    }
}

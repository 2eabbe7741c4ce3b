// Stand-in for the Google Mobile Ads SDK's comparison chain start (obfuscated name).
package com.google.android.gms.internal.ads;

public final class Fw {
    public static final Dw a = new Dw(0);
}

// Stand-in for the Google Mobile Ads SDK's overlay event: a is the event code, b the overlay id.
package com.google.android.gms.internal.ads;

public final class Iv {
    public final int a;
    public final String b;

    public Iv(int a, String b) {
        this.a = a;
        this.b = b;
    }
}

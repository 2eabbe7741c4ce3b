// Stand-in for the Google Mobile Ads SDK's comparison chain (obfuscated name): the first unequal pair
// decides, false before true.
package com.google.android.gms.internal.ads;

public class Dw {
    public final int result;

    public Dw(int result) {
        this.result = result;
    }

    public Dw d(boolean left, boolean right) {
        return result != 0 || left == right ? this : new Dw(left ? 1 : -1);
    }

    public int a() {
        return result;
    }
}

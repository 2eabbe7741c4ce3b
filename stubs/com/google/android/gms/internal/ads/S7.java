// Stand-in for the Google Mobile Ads SDK's client-side switches (background init and load), all off.
package com.google.android.gms.internal.ads;

public final class S7 {
    public static final S7 a = new S7(false);
    public static final S7 b = new S7(false);
    public static final S7 c = new S7(false);
    public static final S7 j = new S7(false);
    public final Boolean value;

    public S7(boolean value) {
        this.value = value;
    }

    public Object t() {
        return value;
    }
}

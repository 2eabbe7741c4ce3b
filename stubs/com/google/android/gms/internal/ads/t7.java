// Stand-in for the Google Mobile Ads SDK's flag registry: the flags the app reads, all off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class t7 {
    public static final q7 ha = new q7(Boolean.FALSE);
    public static final q7 ia = new q7(Boolean.FALSE);
    public static final q7 za = new q7(Boolean.FALSE);

    /** Loads the flags; the stand-in's flags are their defaults. */
    public static void a(Context context) {
    }
}

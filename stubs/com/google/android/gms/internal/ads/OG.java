// Stand-in for a compiler-made helper of the Google Mobile Ads SDK: the notification service.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class OG {
    public static Object p(Context context) {
        return context.getSystemService("notification");
    }
}

// Stand-in for a compiler-made helper of the Google Mobile Ads SDK: ends one log line, starts the next.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class dm {
    public static StringBuilder p(StringBuilder line, Object value, String tag, String nextPrefix) {
        line.append(value);
        Log.d(tag, line.toString());
        return new StringBuilder(nextPrefix);
    }
}

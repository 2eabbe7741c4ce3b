// Stand-in for the Google Mobile Ads SDK's renderer support check (obfuscated name).
package com.google.android.gms.internal.ads;

public final class Rv {
    /** The low three bits give the format support: 4 handled, 3 exceeds capabilities. */
    public static boolean s(int support, boolean allowExceedsCapabilities) {
        int formatSupport = support & 7;
        return formatSupport == 4 || (allowExceedsCapabilities && formatSupport == 3);
    }
}

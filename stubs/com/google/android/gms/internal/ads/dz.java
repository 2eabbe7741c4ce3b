// Stand-in for the Google Mobile Ads SDK's failed signal outcome.
package com.google.android.gms.internal.ads;

public final class dz {
    public dz(String message, int kind) {
    }
}

// Stand-in for the Google Mobile Ads SDK's successful signal outcome.
package com.google.android.gms.internal.ads;

public final class Mp {
    public Mp(Object response, int kind) {
    }
}

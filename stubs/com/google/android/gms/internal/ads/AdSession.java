// Stand-in for the Google Mobile Ads SDK's measurement session of one ad; nothing is measured here.
package com.google.android.gms.internal.ads;

public final class AdSession {
    public void finish() {
    }
}

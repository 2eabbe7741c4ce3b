// Stand-in for the Google Mobile Ads SDK's measurement session of one ad.
package com.google.android.gms.internal.ads;

public final class AdSession {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}

// Stand-in for the Google Mobile Ads SDK's latency listener.
package com.google.android.gms.internal.ads;

public interface av {
    void m(int event, long startTime);

    void v(int event, long startTime, String message);
}

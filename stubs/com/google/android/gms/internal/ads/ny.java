// Stand-in for the Google Mobile Ads SDK's result callback of a pending ad signal.
package com.google.android.gms.internal.ads;

public interface ny {
    void i(Object result);

    void C(Throwable error);
}

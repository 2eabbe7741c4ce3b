// Stand-in for the Google Mobile Ads SDK's pending signal result: holds the last outcome handed to it.
package com.google.android.gms.internal.ads;

public class Gj {
    public Object outcome;

    public synchronized void u1(Object outcome) {
        this.outcome = outcome;
    }
}

// Stand-in for the Google Mobile Ads SDK's pending signal result: takes its outcome, which nothing here reads.
package com.google.android.gms.internal.ads;

public class Gj {
    public synchronized void u1(Object outcome) {
    }
}

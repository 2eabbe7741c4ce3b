// Stand-in for the Google Mobile Ads SDK's media format (obfuscated name); e holds its selection flags.
package com.google.android.gms.internal.ads;

public class y0_2 {
    public int e;
}

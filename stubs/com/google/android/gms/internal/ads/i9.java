// Stand-in for the Google Mobile Ads SDK's log sink (obfuscated name).
package com.google.android.gms.internal.ads;

public interface i9 {
    void g(String tag, String message);
}

// Stand-in for the Google Mobile Ads SDK's remote listener interface that ll answers (obfuscated name).
package com.google.android.gms.internal.ads;

public interface R9 {
    void G(int code);

    void c();
}

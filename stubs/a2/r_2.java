// Stand-in for the Google Mobile Ads SDK's flag store holder (obfuscated name): d.c reads the flags.
package a2;

import app.adsclient.AdsConfig;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final AdsConfig.Flags c = AdsConfig.instance.flags;
}

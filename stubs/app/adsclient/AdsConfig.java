// Stand-in for the Google Mobile Ads SDK's flag store: each flag reads as its default.
package app.adsclient;

import com.google.android.gms.internal.ads.q7;

public class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(q7 flag) {
            return flag.value;
        }

        public Object a(q7 flag) {
            return flag.value;
        }
    }
}

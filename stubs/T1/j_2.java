// Stand-in for the Google Mobile Ads SDK's load error (obfuscated name).
package T1;

import com.google.android.gms.ads.LoadAdError;

public final class j_2 extends LoadAdError {
    public j_2(int code, String message) {
        super(code, message);
    }
}

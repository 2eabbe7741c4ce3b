// Stand-in for the Google Mobile Ads SDK's interstitial (obfuscated name): a load never fills.
package f2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class a_2 extends InterstitialAd {
    public static void a(Context context, String adUnitId, AdRequest request, V1.a_2 callback) {
        LoadAdError.deliver(() -> callback.b(new T1.j_2(3, "No fill.")));
    }
}

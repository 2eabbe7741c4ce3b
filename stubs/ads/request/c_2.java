// Stand-in for the Google Mobile Ads SDK's native ad callback (obfuscated name): n receives a loaded ad.
package ads.request;

import com.google.android.gms.internal.ads.zb;

public interface c_2 {
    void n(zb nativeAd);
}

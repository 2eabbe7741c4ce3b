// Stand-in for the Google Mobile Ads SDK's native ad callback (the loaded ad in its second form).
package nativead;

import com.google.android.gms.internal.ads.NativeAdImpl;

public interface NativeAdLoadedListener {
    void onAdLoaded(NativeAdImpl nativeAd);
}

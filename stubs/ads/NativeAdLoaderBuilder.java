// Stand-in for the Google Mobile Ads SDK's native ad loader builder, under the method names that the
// permission and paired-devices screens use.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public final class NativeAdLoaderBuilder extends adloading.NativeAdLoaderBuilder {
    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void setNativeAdCallback(Object callback) {
        forNativeAd(callback);
    }

    public void setAdListener(AdListener listener) {
        withAdListener(listener);
    }
}

// Stand-in for the Google Mobile Ads SDK's native ad loader builder (as the app's screens name it).
package adloading;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import adloader.RemoteAdLoader;

public class NativeAdLoaderBuilder {
    public final Context context;
    public final RemoteAdLoader delegate = new RemoteAdLoader();

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
    }

    /** The callback of a filled load; the stand-in never fills one. */
    public void forNativeAd(Object callback) {
    }

    public void withAdListener(AdListener listener) {
        delegate.listener = listener;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(context, delegate);
    }
}

// Stand-in for the Google Mobile Ads SDK's native ad loader builder (as the splash's ad step names it).
package app.adsapi;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import adloader.RemoteAdLoader;

public final class NativeLoaderBuilder {
    public final Context context;
    public final RemoteAdLoader service = new RemoteAdLoader();

    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
    }

    /** The callback of a filled load; the stand-in never fills one. */
    public void forNativeAd(Object callback) {
    }

    public void withAdListener(AdListener listener) {
        service.listener = listener;
    }

    public NativeLoader build() {
        return new NativeLoader(context, service);
    }
}

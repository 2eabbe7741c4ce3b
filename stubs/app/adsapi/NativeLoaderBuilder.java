// Stand-in for the Google Mobile Ads SDK's native ad loader builder (as the splash's ad step names it);
// adloading.NativeAdLoaderBuilder serves, service is its loader service.
package app.adsapi;

import android.content.Context;

import adloader.RemoteAdLoader;
import adloading.NativeAdLoaderBuilder;

public final class NativeLoaderBuilder extends NativeAdLoaderBuilder {
    public final RemoteAdLoader service = delegate;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public NativeLoader build() {
        return new NativeLoader(context, service);
    }
}

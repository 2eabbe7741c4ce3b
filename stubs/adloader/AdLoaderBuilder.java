// Stand-in for the Google Mobile Ads SDK's native ad loader builder (as the history and finding screens
// name it); adloading.NativeAdLoaderBuilder serves.
package adloader;

import android.content.Context;

import adloading.NativeAdLoaderBuilder;

public final class AdLoaderBuilder extends NativeAdLoaderBuilder {
    public AdLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public AdLoaderHolder build() {
        return new AdLoaderHolder(context, delegate);
    }
}

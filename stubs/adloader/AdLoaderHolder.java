// Stand-in for the Google Mobile Ads SDK's native ad loader (as the history and finding screens name it),
// one thing with adloading.NativeAdLoader; accept loads a request.
package adloader;

import android.content.Context;

import adloading.NativeAdLoader;

public final class AdLoaderHolder extends NativeAdLoader {
    public final RemoteAdLoader adLoader;

    public AdLoaderHolder(Context context, RemoteAdLoader adLoader) {
        super(context, adLoader);
        this.adLoader = adLoader;
    }
}

// Stand-in for the Google Mobile Ads SDK's native ad loader builder.
package adloader;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public final class AdLoaderBuilder {
    public final Context context;
    public final RemoteAdLoader delegate = new RemoteAdLoader();

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
    }

    /** The callback of a filled load; the stand-in never fills one. */
    public void forNativeAd(Object callback) {
    }

    public void withAdListener(AdListener listener) {
        delegate.listener = listener;
    }

    public AdLoaderHolder build() {
        return new AdLoaderHolder(context, delegate);
    }
}

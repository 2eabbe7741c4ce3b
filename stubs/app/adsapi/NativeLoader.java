// Stand-in for the Google Mobile Ads SDK's native ad loader (as the splash's ad step names it), one thing
// with adloading.NativeAdLoader; accept loads a request.
package app.adsapi;

import android.content.Context;

import adloader.RemoteAdLoader;
import adloading.NativeAdLoader;

public final class NativeLoader extends NativeAdLoader {
    public final RemoteAdLoader service;

    public NativeLoader(Context context, RemoteAdLoader service) {
        super(context, service);
        this.service = service;
    }
}

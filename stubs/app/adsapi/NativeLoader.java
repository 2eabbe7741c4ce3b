// Stand-in for the Google Mobile Ads SDK's native ad loader (as the splash's ad step names it); accept
// loads a request.
package app.adsapi;

import android.content.Context;

import java.util.function.Consumer;

import adloader.RemoteAdLoader;

public final class NativeLoader implements Consumer {
    public final Context context;
    public final RemoteAdLoader service;

    public NativeLoader(Context context, RemoteAdLoader service) {
        this.context = context;
        this.service = service;
    }

    @Override
    public void accept(Object request) {
        service.load(request);
    }
}

// Stand-in for the Google Mobile Ads SDK's native ad loader (as the app's screens name it); accept loads
// a request.
package adloading;

import android.content.Context;

import java.util.function.Consumer;

import adloader.RemoteAdLoader;

public class NativeAdLoader implements Consumer {
    public final Context context;
    public final RemoteAdLoader delegate;

    public NativeAdLoader(Context context, RemoteAdLoader delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object request) {
        delegate.load(request);
    }
}

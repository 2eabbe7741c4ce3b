// Stand-in for the Google Mobile Ads SDK's native ad loader; accept loads a request.
package adloader;

import android.content.Context;

import java.util.function.Consumer;

public final class AdLoaderHolder implements Consumer {
    public final Context context;
    public final RemoteAdLoader adLoader;

    public AdLoaderHolder(Context context, RemoteAdLoader adLoader) {
        this.context = context;
        this.adLoader = adLoader;
    }

    @Override
    public void accept(Object request) {
        adLoader.load(request);
    }
}

// Stand-in for the Google Mobile Ads SDK's native ad loader (obfuscated name), one thing with
// adloading.NativeAdLoader: a is its context, b its service; accept loads a request.
package T1;

import android.content.Context;

import adloader.RemoteAdLoader;
import adloading.NativeAdLoader;

public final class d_2 extends NativeAdLoader {
    public final Context a;
    public final RemoteAdLoader b;

    public d_2(Context a, RemoteAdLoader b) {
        super(a, b);
        this.a = a;
        this.b = b;
    }
}

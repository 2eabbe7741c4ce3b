// Stand-in for the Google Mobile Ads SDK's native ad loader (obfuscated name): a is its context, b its
// service; accept loads a request.
package T1;

import android.content.Context;

import java.util.function.Consumer;

import adloader.RemoteAdLoader;

public final class d_2 implements Consumer {
    public final Context a;
    public final RemoteAdLoader b;

    public d_2(Context a, RemoteAdLoader b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void accept(Object request) {
        b.load(request);
    }
}

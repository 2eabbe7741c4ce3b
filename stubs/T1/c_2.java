// Stand-in for the Google Mobile Ads SDK's native ad loader builder (obfuscated name, as the language
// screen uses it): b(callback) takes the native callback, c(listener) the ad listener, a() builds.
package T1;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import adloader.RemoteAdLoader;

public final class c_2 {
    public final Context context;
    public final RemoteAdLoader b = new RemoteAdLoader();

    public c_2(Context context, String adUnitId) {
        this.context = context;
    }

    /** The callback of a filled load; the stand-in never fills one. */
    public void b(Object callback) {
    }

    public void c(AdListener listener) {
        b.listener = listener;
    }

    public d_2 a() {
        return new d_2(context, b);
    }
}

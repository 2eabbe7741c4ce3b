// Stand-in for the Mobile Ads SDK's background load task (obfuscated name): runs the same load MultiCallback.load makes on the calling thread.
package I2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.Tb;

public final class v_2 implements Runnable {
    public final Context context;
    public final AdRequest request;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public v_2(Context context, AdRequest request, AppOpenAd.AppOpenAdLoadCallback callback, int kind) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Tb(context, request.a).e(callback);
    }
}

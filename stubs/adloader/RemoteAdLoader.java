// Stand-in for the Google Mobile Ads SDK's native ad loader service: it takes the options and the ad
// listener, and every load ends in the listener's failure with no fill; no ad is ever handed to the
// native ad callback.
package adloader;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.q8;

public final class RemoteAdLoader {
    public AdListener listener;

    public void setNativeAdOptions(q8 options) throws RemoteException {
    }

    public void loadAd(Object request) throws RemoteException {
        load(request);
    }

    public void load(Object request) {
        AdListener target = listener;
        LoadAdError.deliver(() -> {
            if (target != null) target.onAdFailedToLoad(LoadAdError.noFill());
        });
    }
}

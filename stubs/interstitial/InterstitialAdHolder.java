// Stand-in for the Google Mobile Ads SDK's shown side of an interstitial (the loaded ad).
package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAdHolder {
    public abstract void setCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}

/*
 * Routes ad load results to one of two managers, chosen by mode, by casting the stored lifecycle
 * callbacks to AppOpenAdManager for mode 0 and to SplashAdManager otherwise. For the app-open
 * manager, a load only stores the ad and its time, and a failure is ignored. For the splash
 * manager, both outcomes cancel and clear the timeout timer. A success shows the ad unless one is
 * showing and sets the shared loaded flag. A failure asks the splash screen to move on, guarded by
 * the navigated flag.
 */
package app.ads2;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.R5;

import java.util.Date;

public final class AdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    // 0 serves the app-open manager, any other value the splash manager
    public final int mode;
    /**
     * Must be the manager type that matches mode, or the casts in the callbacks throw
     * ClassCastException.
     */
    public final Application.ActivityLifecycleCallbacks callbacks;

    public AdLoadListener(Application.ActivityLifecycleCallbacks callbacks, int i) {
        this.mode = i;
        this.callbacks = callbacks;
    }

    private final void onAdFailure(LoadAdError adError) {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.mode) {
            case 0:
                break;
            default:
                Log.d("mmmm", "Splash Load fail");
                SplashAdManager splashAdManager = (SplashAdManager) this.callbacks;
                CountDownTimer countDownTimer = splashAdManager.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    splashAdManager.timer = null;
                }
                // navigated is shared with SplashTimeoutTimer, so whichever of failure or timeout
                // comes first calls onAdLoadFailed and the other does nothing.
                if (!splashAdManager.navigated) {
                    splashAdManager.navigated = true;
                    ((Splash_Screen) splashAdManager.host).onAdLoadFailed();
                }
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object object) {
        switch (this.mode) {
            case 0:
                R5 r5 = (R5) object;
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.callbacks;
                appOpenAdManager.ad = r5;
                appOpenAdManager.loadTime = new Date().getTime();
                break;
            default:
                R5 r52 = (R5) object;
                SplashAdManager splashAdManager = (SplashAdManager) this.callbacks;
                splashAdManager.ad = r52;
                CountDownTimer countDownTimer = splashAdManager.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    splashAdManager.timer = null;
                }
                // isLoaded is set whether or not the ad was shown here.
                if (!SplashAdManager.isShowing) {
                    splashAdManager.showAd();
                }
                SplashAdManager.isLoaded = true;
                Log.d("mmmm", "Splash Load Success");
                break;
        }
    }
}

/*
 * Counts down 35 seconds and logs each second. On finish it moves the splash screen on through the
 * host's onAdLoadFailed, unless an ad has loaded or navigation has already happened.
 */
package app.ads2;

import android.os.CountDownTimer;
import android.util.Log;

import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

public final class SplashTimeoutTimer extends CountDownTimer {
    public final SplashAdManager manager;

    public SplashTimeoutTimer(SplashAdManager splashAdManager) {
        // 35000 ms total, with onTick called about every 1000 ms.
        super(35000L, 1000L);
        this.manager = splashAdManager;
    }

    @Override
    public final void onFinish() {
        if (!SplashAdManager.isLoaded) {
            Log.d("mmmm", "time out ");
            SplashAdManager splashAdManager = this.manager;
            if (!splashAdManager.navigated) {
                splashAdManager.navigated = true;
                ((Splash_Screen) splashAdManager.host).onAdLoadFailed();
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Log.d("mmmm", "Seconds remaining: " + (millisUntilFinished / 1000));
    }
}

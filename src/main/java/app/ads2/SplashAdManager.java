/*
 * Drives the ad on the splash screen. When an ad is held, showAd shows it over the splash
 * activity. When none is held, it starts a SplashTimeoutTimer and requests one through a mode-1
 * AdLoadListener. That listener stores the ad, cancels the timer and calls showAd again. A failure
 * or a timeout calls the host's onAdLoadFailed once, guarded by navigated. The activity lifecycle
 * callbacks are all empty.
 */
package app.ads2;


import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.R5;

import app.support.bridge.ValueHolder;

public final class SplashAdManager implements Application.ActivityLifecycleCallbacks {
    public final Splash_Screen splashActivity;
    public final SplashHost host;
    public boolean navigated = false;
    public CountDownTimer timer;
    public R5 ad = null;
    public AdLoadListener loadCallback;
    /**
     * isShowing and isLoaded are static, so their values outlive any single manager instance.
     */
    public static boolean isShowing = false;
    public static boolean isLoaded = false;

    public SplashAdManager(Splash_Screen activity, SplashHost host) {
        this.splashActivity = activity;
        this.host = host;
    }

    public final void showAd() {
        // A request is made only when no ad is held; when one is held but isShowing is true, it
        // only logs and clears the flag.
        if (isShowing || ad == null) {
            Log.d("mmmm", "Splash Can not show ad.");
            isShowing = false;
            if (ad == null) {
                // The timer starts before the request, so a load that never answers still ends in
                // navigation after 35 seconds.
                timer = new SplashTimeoutTimer(this);
                timer.start();
                loadCallback = new AdLoadListener(this, 1);
                ValueHolder a1 = new ValueHolder(18);
                AdRequest a2 = new AdRequest(a1);
                String back_ID = splashActivity.getString(R.string.admob_splash_inter_id);
                R5.a(splashActivity, back_ID, a2, loadCallback);
            }
        } else {
            Log.d("mmmm", "Splash Will show ad.");
            AppOpenContentCallback onCloseCallBack = new AppOpenContentCallback(this, 2);
            ad.b.v = onCloseCallBack;
            this.ad.b(this.splashActivity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {


    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}

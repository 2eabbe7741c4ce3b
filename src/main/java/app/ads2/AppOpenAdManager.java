/*
 * Shows an app-open ad when the process as a whole comes to the foreground. The constructor
 * registers for activity callbacks, which track the current activity, and for process lifecycle
 * events. loadAd requests an ad with a mode-0 AdLoadListener that writes ad and loadTime back onto
 * this manager. onResume shows the held ad over the current activity or, when it cannot, posts a
 * task to run five seconds later. Splash and language screens are excluded, and onResume declines
 * while the static isAdShowing flag or AdState.showing is set.
 */
package app.ads2;

import app.state.AdState;
import app.support.bridge.PendingTask;
import app.support.bridge.ValueHolder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.UI.SelectLanguageActivity;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.R5;

import java.util.Date;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every instance reads the same value; onResume skips showing while it is true.
     */
    public static boolean isAdShowing = false;
    public R5 ad = null;
    /**
     * Epoch milliseconds when ad was stored, 0 before the first load; checked against 14400000 ms,
     * which is 4 × 3600 × 1000, four hours.
     */
    public long loadTime = 0;
    /**
     * Activity classes over which no ad is shown, matched by exact class in onResume.
     */
    public final ActivityClassSet splashActivities;
    public final MyApp application;
    /**
     * Last started or resumed activity, the screen the ad is shown over; it becomes null when that
     * activity is destroyed.
     */
    public Activity currentActivity;
    public AdLoadListener appOpenAd;

    public AppOpenAdManager(MyApp a1) {
        ActivityClassSet a2 = new ActivityClassSet();
        a2.add(Splash_Screen.class);
        a2.add(SelectLanguageActivity.class);
        this.splashActivities = a2;
        this.application = a1;
        a1.registerActivityLifecycleCallbacks(this);
        // A process lifecycle observer gets ON_RESUME when the app returns to the foreground, not
        // on each switch between its own activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // a loaded ad is reused for four hours
        if (ad != null && new Date().getTime() - loadTime < 14400000L) return;
        // A new mode-0 listener per request; its onAdLoaded stores the ad and load time on this
        // manager.
        this.appOpenAd = new AdLoadListener(this, 0);
        ValueHolder a1 = new ValueHolder(18);
        AdRequest a2 = new AdRequest(a1);
        Context applicationContext = this.application;
        // The ad unit id is read from a string resource through the application context.
        String adunit = applicationContext.getString(R.string.admob_open_id);
        R5.a(applicationContext, adunit, a2, appOpenAd);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity's destruction clears the reference; an earlier screen
        // destroyed after the next one started leaves it.
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Shows only when no ad is on screen, an ad is held, it is under four hours old, the
        // current screen is not excluded and no interstitial is showing.
        if (!AppOpenAdManager.isAdShowing && ad != null) {
            long t = new Date().getTime() - loadTime;
            boolean fresh = t < 14400000L;
            if (fresh) {
                Activity activity = currentActivity;
                Class<?> activityClass;
                if (activity == null) {
                    activityClass = null;
                } else {
                    activityClass = activity.getClass();
                }
                boolean excluded = this.splashActivities.contains(activityClass);
                if (!excluded && !AdState.showing) {
                    Log.d("openad", "Will show ad.");
                    // The mode-1 content callback is assigned before the show call, so it is
                    // attached to this ad before it is shown.
                    AppOpenContentCallback onCloseCallBack = new AppOpenContentCallback(this, 1);
                    ad.b.v = onCloseCallBack;
                    this.ad.b(this.currentActivity);
                    Log.d("openad", "onResume");
                    return;
                }
            }
        }

        // Reached whenever any show condition fails, including when no ad has been loaded yet.
        Log.d("openad", "Can not show ad.");
        // The no-argument Handler uses the calling thread's looper, the main thread where
        // lifecycle events arrive; the task runs after 5000 ms.
        new Handler().postDelayed(new PendingTask(this, 29), 5000);
        Log.d("openad", "onResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }
}

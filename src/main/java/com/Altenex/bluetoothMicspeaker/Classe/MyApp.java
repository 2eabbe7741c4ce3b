/*
 * Owns the two process-wide interstitials as static fields and reuses each for every screen.
 * onCreate creates the Facebook one and onAdsReady starts loading both. The static helpers check
 * whether the Facebook ad is loaded: if so they raise AdState.showing and show it with a one-shot
 * listener, otherwise they run the caller's fallback at once. The alias methods only forward, so
 * all paths share one ad instance and one listener slot.
 */
package com.Altenex.bluetoothMicspeaker.Classe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdClosedListener;
import ads.AdFailedListener;
import app.ads.AdCallback;
import app.ads.InterstitialCloseListener;
import app.ads.InterstitialStartListener;
import app.state.AdState;
import app.support.bridge.ValueHolder;

/**
 * The application. It holds the two shared interstitials: Google's, which the screens' helpers show
 * (ad code 1), and Facebook's, which the static calls here put in front of a screen or an action (ad
 * code 2). Without a loaded ad the screen or action goes ahead at once.
 */
public class MyApp extends Application {
    /** The loaded Google interstitial, or null: AdCallback sets it, showing it clears it. */
    public static InterstitialAd interstitialAd;
    /**
     * Created once in onCreate and reused; static calls made before that find it null.
     */
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_inter_id));
    }

    /**
     * The ad SDK has started (after the splash's consent step): both shared interstitials load.
     */
    public static void onAdsReady(Splash_Screen splash) {
        loadInterstitial(splash);
        facebookInterstitialAd.loadAd();
    }

    /**
     * Loads the shared Google interstitial; AdCallback keeps it in interstitialAd. It runs once the SDK
     * has started, and again a while after a shown one was dismissed.
     */
    public static void loadInterstitial(Context context) {
        AdRequest request = new AdRequest(new ValueHolder(18));
        // load is asynchronous: this returns at once, and AdCallback receives the result later.
        InterstitialAd.load(context, context.getString(R.string.admob_inter_id), request, new AdCallback());
    }

    /**
     * Starts the screen once the Facebook interstitial is dismissed, or at once when none is loaded.
     */
    public static void startWithAd(Activity activity, Intent intent) {
        // Checked on every call, so an ad that hasn't loaded yet never delays the screen.
        if (facebookInterstitialAd.isAdLoaded()) {
            AdState.showing = true;
            // Each call replaces the listener, so only the latest caller hears the dismissal.
            facebookInterstitialAd.setAdListener(new InterstitialStartListener(activity, intent));
            facebookInterstitialAd.show();
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Same as startWithAd; a second entry point to the same path.
     */
    public static void startActivityWithAd(Activity activity, Intent intent) {
        startWithAd(activity, intent);
    }

    /**
     * Runs the closed action once the Facebook interstitial is dismissed, or the failed action at once
     * when none is loaded.
     */
    public static <T extends AdClosedListener & AdFailedListener> void runWithAd(T listener) {
        // One object must implement both callbacks, since either may run depending on whether the
        // ad is loaded.
        if (facebookInterstitialAd.isAdLoaded()) {
            AdState.showing = true;
            facebookInterstitialAd.setAdListener(new InterstitialCloseListener(listener::onAdClosed));
            facebookInterstitialAd.show();
        } else {
            // Runs synchronously on the caller's thread, before runWithAd returns.
            listener.onAdFailed();
        }
    }

    public static <T extends AdClosedListener & AdFailedListener> void showAd(T listener) {
        runWithAd(listener);
    }

    public static <T extends AdClosedListener & AdFailedListener> void runCallback(T listener) {
        runWithAd(listener);
    }

    public static <T extends AdClosedListener & AdFailedListener> void runWhenReady(T listener) {
        runWithAd(listener);
    }
}

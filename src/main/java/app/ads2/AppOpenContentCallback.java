/*
 * One FullScreenContentCallback serves two app-open ad managers, chosen by kind: 1 updates
 * AppOpenAdManager's static showing flag, and any other value updates SplashAdManager's. On
 * dismissal it drops the manager's used ad and clears the flag before reloading or moving on.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The callback of a shown app-open ad: kind 1 serves AppOpenAdManager, which loads the next ad once
 * this one has gone; kind 2 serves the splash's SplashAdManager, whose screen then moves on.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final Object manager;
    public final int kind;

    public AppOpenContentCallback(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (kind == 1) {
            AppOpenAdManager.isAdShowing = true;
        } else {
            SplashAdManager.isShowing = true;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (kind == 1) {
            AppOpenAdManager appOpen = (AppOpenAdManager) manager;
            // Clearing ad first leaves the manager without the used ad while loadAd fetches the
            // next.
            appOpen.ad = null;
            AppOpenAdManager.isAdShowing = false;
            appOpen.loadAd();
        } else {
            SplashAdManager splash = (SplashAdManager) manager;
            splash.ad = null;
            SplashAdManager.isShowing = false;
            splash.splashActivity.openNextScreenDelayed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show runs the dismissal path, so the flag clears and the splash still moves on.
        onAdDismissedFullScreenContent();
    }
}

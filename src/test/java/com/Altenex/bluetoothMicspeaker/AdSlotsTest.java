/*
 * Robolectric tests of the ad paths when nothing loads. The first runs the splash into the
 * language screen with fixed slot codes and no remote config file. It then checks that every
 * banner slot is empty, that MyApp.interstitialAd was cleared and that the next button shows. The
 * second calls an interstitial start listener's onError twice: only the error that comes while an
 * ad is showing opens the next screen, and it clears AdState.showing. The third checks that an
 * app-open ad is shown on the activity still alive after an earlier one is destroyed.
 */
package com.Altenex.bluetoothMicspeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.UI.SelectLanguageActivity;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.R5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import app.ads.InterstitialStartListener;
import app.ads2.AppOpenAdManager;
import app.state.AdState;

import databinding.ActivitySelectLanguageBinding;

/** Failed ad loads: with no fill and no fetched config, the slots stay empty and each flow goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    @Test
    public void failedAdsLeaveSlotsEmptyAndFlowsGoOn() throws Exception {
        System.clearProperty("remoteconfig.file"); // the fetch fails: the codes below stay
        MyApp.interstitialAd = new InterstitialAd() { // a shown ad's leftover: the next failed load clears it
            // Both overrides do nothing, so this fake ad has no effect if it is set up or shown.
            @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { }
            @Override public void show(Activity activity) { }
        };
        // The static slot codes are set before the splash is built so that it reads them;
        // bannerSplashTop still being 2 afterwards shows the failed fetch left them alone.
        Splash_Screen.appOpenSplash = 1;
        Splash_Screen.bannerSplashTop = 2;
        Splash_Screen.bannerSplashBottom = 3;
        Splash_Screen.bannerLanguageTop = 3;
        Splash_Screen.bannerLanguageBottom = 1;
        Splash_Screen.interSelectLangApply = 3;

        // The splash interstitial's failure, not its 35 s timeout, moves the splash on.
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // next is the intent the splash moved on with; it must name SelectLanguageActivity.
        Intent next = SplashScreenTest.routeFrom(splash);
        assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
        // logged matches a tag and a message; these two show that both the fallback after the
        // failed fetch and the consent setup ran.
        assertTrue(SplashScreenTest.logged("RemoteConfig", "Fetch failed, using default values"));
        assertTrue(SplashScreenTest.logged("consentFormTAG", "consent ready for initialization"));
        assertEquals(2, Splash_Screen.bannerSplashTop);
        // No child in either splash layout means no banner view was ever added.
        assertEquals(0, splash.firstLayout.getChildCount());
        assertEquals(0, splash.secondLayout.getChildCount());
        assertTrue(SplashScreenTest.logged("mmmm", "Splash Load fail"));
        assertNull(MyApp.interstitialAd); // the ad SDK started, MyApp.onAdsReady loaded, the load failed

        SelectLanguageActivity language = Robolectric.buildActivity(SelectLanguageActivity.class, next).setup().get();
        // Idling the main looper runs the work that setup posted before the binding is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        ActivitySelectLanguageBinding binding = language.getBinding();
        assertEquals(0, binding.topAd.getChildCount());
        assertEquals(0, binding.bottomAd.getChildCount());
        // VISIBLE here is the failed-load case: the button must show so the user can leave the
        // screen with no interstitial.
        assertEquals(View.VISIBLE, binding.interContainer.getVisibility());
    }

    /** A Facebook interstitial that fails while showing still opens the screen; a later load error does not. */
    @Test
    public void facebookInterstitialErrorWhileShowingStillOpensTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent next = new Intent(activity, SelectLanguageActivity.class);
        InterstitialStartListener listener = new InterstitialStartListener(activity, next);
        // Raising showing first puts the listener in the state of an ad already on screen, so the
        // first error starts next and resets the flag.
        AdState.showing = true;
        listener.onError(null, com.facebook.ads.AdError.NO_FILL);
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
        // This second error arrives with showing already false, so no activity starts and
        // getNextStartedActivity returns null.
        listener.onError(null, com.facebook.ads.AdError.NO_FILL);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(AdState.showing);
    }

    @Test
    public void appOpenAdShowsOnTheCurrentScreenAfterAnEarlierOneCloses() {
        // The manager is built on the test application, cast to MyApp.
        AppOpenAdManager manager = new AppOpenAdManager((MyApp) RuntimeEnvironment.getApplication());
        Activity[] shownOn = new Activity[1];
        // The override records the activity it is given, so the test can see where the ad went.
        manager.ad = new R5() {
            @Override public void b(Activity activity) { shownOn[0] = activity; }
        };
        manager.loadTime = new Date().getTime();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // Destroying the first activity after the second was set up leaves the second as the live
        // one, and onResume must show the ad there.
        first.pause().stop().destroy();
        manager.onResume();
        assertSame(second, shownOn[0]);
    }
}

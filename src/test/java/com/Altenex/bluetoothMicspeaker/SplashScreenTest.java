/*
 * Launches the splash activity and follows it to the screen it routes to, checking the
 * remote-config values parsed into Splash_Screen's static fields, the consent log line, and a
 * route chosen from the stored language flag and the granted permissions. The config is read from
 * a local JSON file whose path is given in the remoteconfig.file system property, and tearDown
 * clears that property after each test. routeFrom mixes real sleeps with virtual-clock idling
 * because the fetch runs on a background thread while the routing is posted on the main looper.
 */
package com.Altenex.bluetoothMicspeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import com.Altenex.bluetoothMicspeaker.UI.MyPermissions;
import com.Altenex.bluetoothMicspeaker.UI.SelectLanguageActivity;
import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The splash: it fetches the remote config, asks for consent and routes 2000 ms later. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Granting all four routes to SelectionScreen; denying BLUETOOTH_CONNECT alone routes to
     * MyPermissions.
     */
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT"};

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // These static codes outlive a test, and the config test sets some of them, so each test
        // starts from 0.
        Splash_Screen.appOpenSplash = 0;
        Splash_Screen.bannerSplashTop = 0;
        Splash_Screen.bannerSplashBottom = 0;
    }

    @After
    public void tearDown() {
        System.clearProperty("remoteconfig.file");
    }

    static Intent launch() throws InterruptedException {
        return routeFrom(Robolectric.buildActivity(Splash_Screen.class).setup().get());
    }

    /** Idles (well short of the splash ad's 35 s timeout) until the splash starts the next screen. */
    static Intent routeFrom(Splash_Screen splash) throws InterruptedException {
        Intent next = null;
        // At most 200 rounds of 20 ms real sleep and 100 ms of looper time: about 4 s real and 20
        // s virtual, well past the 2000 ms route delay.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20); // the config is fetched on a background thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash.getApplication()).getNextStartedActivity();
        }
        // The splash finishes itself when it routes; this is asserted even if no intent arrived.
        assertTrue(splash.isFinishing());
        return next;
    }

    static boolean logged(String tag, String message) {
        // Only an exact message match counts.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void launchParsesConfigAndRoutesByLanguageFlagAndPermissions() throws Exception {
        File config = File.createTempFile("config", ".json");
        config.deleteOnExit();
        // Pairs across spaces, tabs and newlines; an unparsable string; "Interstitail_Ads" missing (empty).
        Files.write(config.toPath(), ("{\"Banner_Ads\": \"  Banner_Main_Top =\\n\\t2\\nBanner_Main_Bottom=3 \","
                + " \"AppOpen_Ads\": \"AppOpen_Splash = one, AppOpen_AllApp = x\"}").getBytes());
        // Points the config fetch at the temp file.
        System.setProperty("remoteconfig.file", config.getPath());
        // Set to 1 so the test can see the parse reset them: the keys whose value is missing or
        // not a number end as 0.
        Splash_Screen.appOpenSplash = Splash_Screen.appOpenAllApp = 1;
        Splash_Screen.bannerSplashTop = 1;
        Splash_Screen.interSelectLangApply = 1;

        // First launch with no permissions goes to language selection and sets language_activity
        // in app_prefs.
        Intent first = launch();
        assertEquals(SelectLanguageActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(app.getSharedPreferences("app_prefs", 0).getBoolean("language_activity", false));
        // Spaces, tabs and newlines around a pair are skipped: "  Banner_Main_Top =\n\t2" yields
        // 2.
        assertEquals(2, Splash_Screen.bannerMainTop);
        assertEquals(3, Splash_Screen.bannerMainBottom);
        assertEquals(0, Splash_Screen.bannerSplashTop);
        assertEquals(0, Splash_Screen.appOpenSplash);
        assertEquals(0, Splash_Screen.appOpenAllApp);
        assertEquals(0, Splash_Screen.interSelectLangApply);
        assertTrue(logged("consentFormTAG", "consent ready for initialization"));

        // The language flag is now set, so later launches route by permissions alone.
        shadowOf(app).grantPermissions(PERMISSIONS);
        assertEquals(SelectionScreen.class.getName(), launch().getComponent().getClassName());
        shadowOf(app).denyPermissions("android.permission.BLUETOOTH_CONNECT");
        assertEquals(MyPermissions.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void offlineSkipsConfigAndRoutesAfterTwoSeconds() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the splash treat the device as offline and skip the config
        // fetch.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // create() alone: setup() would run the 3000 ms text animations, which move the clock on.
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).create().get();
        // The route task is the last one scheduled, exactly 2000 ms ahead of the current clock,
        // and nothing has started yet.
        assertEquals(SystemClock.uptimeMillis() + 2000, shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(SelectLanguageActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Offline, neither the config nor the consent flow logs anything.
        assertTrue(ShadowLog.getLogsForTag("RemoteConfig").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("consentFormTAG").isEmpty());
    }
}

/*
 * Robolectric tests for SelectLanguageActivity. They cover its list of 24 languages, the choice
 * stored in the app_prefs preferences, and how the choice is applied to the default Locale and the
 * app's resources. The next screen is MyPermissions unless all four location and Bluetooth
 * permissions are granted, in which case it is SelectionScreen. Other tests cover the launch
 * counter, the interstitial request made only on the first visit when the mode is 1, and an
 * interstitial the test injects, which must show and close before the language applies. The
 * default Locale is global, so it is restored after each test.
 */
package com.Altenex.bluetoothMicspeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Altenex.bluetoothMicspeaker.UI.MyPermissions;
import com.Altenex.bluetoothMicspeaker.UI.SelectLanguageActivity;
import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

import model.LanguageItem;

/** On a screen tall enough that the list lays out a row for each of the 24 languages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SelectLanguageActivityTest {
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT"};
    /**
     * Captured when the test instance is created, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void codes() {
        // The static ad codes are set before each screen is created; interSelectLangApply stays 0
        // unless a test sets it.
        Splash_Screen.bannerLanguageTop = 3;
        Splash_Screen.bannerLanguageBottom = 0;
        Splash_Screen.interSelectLangApply = 0;
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static SelectLanguageActivity open() {
        SelectLanguageActivity screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        // Idling lets the list lay out its rows and any posted work run before the test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static SharedPreferences prefs(Activity screen) {
        return screen.getSharedPreferences("app_prefs", 0);
    }

    private static View row(SelectLanguageActivity screen, String name) {
        RecyclerView list = screen.getBinding().languagesList;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // startsWith matches a row on its leading name; the first match in layout order wins.
            if (((TextView) row.findViewById(R.id.language_name)).getText().toString().startsWith(name)) {
                return row;
            }
        }
        // A row that was never laid out fails here too, which is why the screen is made tall.
        throw new AssertionError("no row " + name);
    }

    private static boolean marked(View row) {
        return ((RadioButton) row.findViewById(R.id.language_selected)).isChecked();
    }

    private static void assertNext(Activity screen, Class<?> next) {
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void choosingFrenchStoresAppliesItAndOpensThePermissionScreen() {
        SelectLanguageActivity screen = open();
        row(screen, "French").performClick();
        screen.getBinding().interContainer.performClick();

        // The code is stored as fr and becomes the default Locale.
        assertEquals("fr", prefs(screen).getString("selected_language", null));
        assertEquals("fr", Locale.getDefault().getLanguage());
        // A framework string in French shows that the resources were reconfigured, not only the
        // Locale.
        assertEquals("Annuler", screen.getString(android.R.string.cancel));
        // No permission is granted in this test, so the permission screen comes next.
        assertNext(screen, MyPermissions.class);
    }

    @Test
    public void listMarksTheStoredChoiceEnglishWhenUnsetAndShowsEachLanguagesFlag() {
        SelectLanguageActivity screen = open();
        assertEquals(24, screen.getBinding().languagesList.getChildCount());
        for (LanguageItem item : screen.languagesAdapter.languages) {
            // Every flag is the drawable named flag_ plus the language code, for example flag_fr
            // for fr.
            assertEquals("flag_" + item.code, screen.getResources().getResourceEntryName(item.flag));
            // With nothing stored, only English is marked.
            assertEquals(item.code.equals("en"), item.selected);
        }
        assertTrue(marked(row(screen, "English")));

        // commit() writes synchronously, so the next screen reads iw as the stored choice.
        prefs(screen).edit().putString("selected_language", "iw").commit();
        screen = open();
        assertTrue(marked(row(screen, "Hebrew")));
        assertFalse(marked(row(screen, "English")));
        // Tapping another row moves the mark, so only one language is marked at a time.
        row(screen, "Thai").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(marked(row(screen, "Thai")) && !marked(row(screen, "Hebrew")));
    }

    @Test
    public void nextScreenNeedsEveryPermission() {
        SelectLanguageActivity screen = open();
        // Three of four are granted; with CONNECT missing, the permission screen still comes next.
        shadowOf(screen.getApplication()).grantPermissions(PERMISSIONS[0], PERMISSIONS[1], PERMISSIONS[2]);
        screen.openNextScreen();
        assertNext(screen, MyPermissions.class);
    }

    @Test
    public void firstVisitCountsLaunchOnceAndModeOneAsksForTheInterstitialOnlyThen() {
        Splash_Screen.interSelectLangApply = 1;
        SelectLanguageActivity screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        // The first visit sets launchTime to 1; the second visit below must leave it at 1.
        assertEquals(1, prefs(screen).getInt("launchTime", 0));
        // The interstitial was asked for; its load failed ("No fill.") and the apply control shows.
        assertEquals(1, ShadowLog.getLogsForTag("adinter").size());
        assertEquals(View.VISIBLE, screen.getBinding().interContainer.getVisibility());
        assertEquals(View.INVISIBLE, screen.getBinding().intercontainer.getVisibility());
        assertNull(screen.interstitialAd);

        // A second visit must neither count again nor request another interstitial.
        screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        assertEquals(1, prefs(screen).getInt("launchTime", 0));
        assertEquals(1, ShadowLog.getLogsForTag("adinter").size());
        assertEquals(View.VISIBLE, screen.getBinding().interContainer.getVisibility());
    }

    /** An interstitial loaded by the test (the stand-in never loads one) shows, then closes. */
    static final class ShownAd extends InterstitialAd {
        /**
         * Kept so show() can drive the screen's callback the way a loaded ad would.
         */
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Shown then dismissed at once, in that order, so the screen's close handling runs
            // inside show().
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Test
    public void aLoadedInterstitialShowsFirstAndTheLanguageAppliesWhenItCloses() {
        SelectLanguageActivity screen = open();
        shadowOf(screen.getApplication()).grantPermissions(PERMISSIONS);
        screen.interstitialAd = new ShownAd();
        row(screen, "German").performClick();
        screen.getBinding().interContainer.performClick();

        // The screen drops its reference once the ad has been shown.
        assertNull(screen.interstitialAd);
        assertEquals("de", prefs(screen).getString("selected_language", null));
        assertEquals("de", Locale.getDefault().getLanguage());
        // With every permission granted, the screen goes to SelectionScreen after the ad closes.
        assertNext(screen, SelectionScreen.class);
    }
}

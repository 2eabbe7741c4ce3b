/*
 * Robolectric tests for MyPermissions, which asks for location and Bluetooth scan and connect
 * permissions through the platform's request-permissions activity. A tap is answered by hand: the
 * test reads the started request, grants some permissions on the shadow application, and delivers
 * a result intent with the asked names and their current grant states. From that result the screen
 * does one of three things: opens SelectionScreen and finishes, shows a rationale dialog whose OK
 * asks again, or shows a dialog that sends the user to this app's settings page and checks again
 * on resume. One test calls MultiCallback directly to check how fragment results are routed.
 */
package com.Altenex.bluetoothMicspeaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.Altenex.bluetoothMicspeaker.UI.MyPermissions;
import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import app.callbacks.MultiCallback;
import app.fragments.ScreenFragment;
import androidx.fragment.app.FragmentManager;

@RunWith(RobolectricTestRunner.class)
public class MyPermissionsTest {
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    private static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";
    private static final String SCAN = "android.permission.BLUETOOTH_SCAN";
    private static final String CONNECT = "android.permission.BLUETOOTH_CONNECT";
    private static final String[] ALL = {FINE, COARSE, SCAN, CONNECT};
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private ActivityController<MyPermissions> controller;
    private MyPermissions screen;

    @Before
    public void open() {
        // The static banner codes are set before setup() so the screen is built with these values.
        Splash_Screen.bannerPermissionTop = 0;
        Splash_Screen.bannerPermissionBottom = 3;
        controller = Robolectric.buildActivity(MyPermissions.class).setup();
        screen = controller.get();
    }

    /** The permissions that the last request, started as the system's dialog, asks for. */
    private String[] asked() {
        // Peeking leaves the request queued, so tapAndAnswer can still consume it afterwards.
        Intent request = shadowOf(screen).peekNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        return request.getStringArrayExtra(NAMES);
    }

    /** Taps the screen and answers the request as the system does, granting the given permissions. */
    private String[] tapAndAnswer(String... granted) {
        screen.findViewById(R.id.mypermission).performClick();
        String[] asked = asked();
        // Any permission not named here stays denied, which is how a denial is produced.
        shadowOf(screen.getApplication()).grantPermissions(granted);
        // The results are read after granting, so each is PERMISSION_GRANTED (0) or
        // PERMISSION_DENIED (-1), just as the system would report them.
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            results[i] = screen.checkSelfPermission(asked[i]);
        }
        // Consuming the request matches it to its pending result, which reaches the screen as
        // RESULT_OK with the names and results extras the platform uses.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(NAMES, asked).putExtra(RESULTS, results));
        return asked;
    }

    private void assertSelectionScreenOpened() {
        assertEquals(SelectionScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Finishing keeps the permission screen off the back stack.
        assertTrue(screen.isFinishing());
    }

    private static void clickDialogButton(int messageId, String button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button's label tells the two dialogs apart: OK for the rationale, the
        // settings string for a permanent denial.
        assertEquals(button, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(dialog.getContext().getString(R.string.permission_required), shadowOf(dialog).getTitle());
        assertEquals(dialog.getContext().getString(messageId), shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted, such as the next request or the settings intent,
        // before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** The fragment manager's permission result reaches the fragment that asked, under its request code. */
    @Test
    public void aFragmentsPermissionResultReachesIt() {
        int[] got = new int[2];
        // A bare FragmentManager is filled by hand: an active fragment under key f0, and a launch
        // record tying f0 to request code 7.
        FragmentManager manager = new FragmentManager();
        manager.mFragmentStore.active.put("f0", new ScreenFragment() {
            @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                got[0] = requestCode;
                got[1] = grantResults[0];
            }
        });
        manager.mLaunchedFragments.add(new FragmentManager.LaunchedFragmentInfo("f0", 7));
        // CONNECT mapped to false is a denial, so the fragment must receive request code 7 and
        // grant result -1.
        new MultiCallback(manager, 0).onActivityResult(Collections.singletonMap(CONNECT, false));
        assertArrayEquals(new int[]{7, -1}, got);
    }

    @Test
    public void grantingEveryPermissionOpensTheSelectionScreen() {
        // setup() alone starts no activity; nothing is requested until the tap.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // All four permissions are asked in this order and all are granted.
        assertArrayEquals(ALL, tapAndAnswer(ALL));
        assertSelectionScreenOpened();
    }

    @Test
    public void aDenialWithRationaleShowsTheDialogWhoseOkAsksAgainForTheDeniedOnes() {
        // With a rationale for CONNECT, denying SCAN and CONNECT must lead to the rationale dialog
        // rather than the settings one.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(CONNECT, true);
        tapAndAnswer(FINE, COARSE);
        clickDialogButton(R.string.permission_message, "OK");
        // The second request names only the denied permissions, in their original order.
        assertArrayEquals(new String[] {SCAN, CONNECT}, asked());
        // Consumes that request; no further activity, such as settings, may follow it.
        shadowOf(screen).getNextStartedActivity();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aPermanentDenialOpensThisAppsSettingsAndChecksAgainOnResume() {
        // Nothing is granted and no permission has a rationale, which the screen treats as a
        // permanent denial and answers with the settings dialog.
        tapAndAnswer();
        clickDialogButton(R.string.manual_permission, screen.getString(R.string.settings));
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data URI names this app's package, so settings open on its own details page.
        assertEquals("package:com.Altenex.bluetoothMicspeaker", settings.getDataString());

        shadowOf(screen.getApplication()).grantPermissions(ALL);
        // Granting while away and coming back through pause and resume is enough; no tap is
        // needed.
        controller.pause().resume();
        assertSelectionScreenOpened();
    }

    @Test
    public void aMissingPermissionOfAGroupAsksForTheWholeGroup() {
        // Only COARSE is missing, yet the request must name both location permissions.
        shadowOf(screen.getApplication()).grantPermissions(FINE, SCAN, CONNECT);
        screen.requestMissingPermissions();
        assertArrayEquals(new String[] {FINE, COARSE}, asked());

        shadowOf(screen.getApplication()).grantPermissions(COARSE);
        // With only SCAN missing, the request must name both Bluetooth permissions.
        shadowOf(screen.getApplication()).denyPermissions(SCAN);
        screen = Robolectric.buildActivity(MyPermissions.class).setup().get();
        screen.requestMissingPermissions();
        assertArrayEquals(new String[] {SCAN, CONNECT}, asked());
    }
}

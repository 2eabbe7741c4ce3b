/*
 * Drives the home screen under Robolectric: each test builds the activity with setup(), clicks its
 * views or calls onBackPressed, then reads what the shadows recorded: the next started intent, the
 * latest toast, dialog or permission request, and the adapter state. The ad codes on MyApp and
 * Splash_Screen are static and would leak from one test to the next, so setUp resets them before
 * every test. setUp also grants the scan permissions and turns Bluetooth and location on, so each
 * test starts with nothing blocked and switches off only what it checks. nextStarted consumes one
 * queued intent per call, so assertions must follow the order of the clicks.
 */
package com.Altenex.bluetoothMicspeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.UI.BlueToothFindingScreen;
import com.Altenex.bluetoothMicspeaker.UI.MyHistoryScreen;
import com.Altenex.bluetoothMicspeaker.UI.PreviuoslyPairedDevices;
import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;
import com.Altenex.bluetoothMicspeaker.UI.Settings_Screen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

import app.bluetooth.ScannedDevice;
import app.callbacks.SelectionItemClickListener;
import app.state.AdState;
import app.storage.DeferredAction;

/** The home screen: its items, drawer, Bluetooth switch and back/exit sequence. */
@RunWith(RobolectricTestRunner.class)
public class SelectionScreenTest {
    /**
     * Denying BLUETOOTH_ADMIN or ACCESS_COARSE_LOCATION alone is enough to make the screen ask for
     * permissions with request code 10 instead of opening a screen.
     */
    private static final String[] SCAN_PERMISSIONS = {"android.permission.BLUETOOTH",
            "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * The action of the intent that Activity.requestPermissions starts, so a permission request
     * also shows up in nextStarted as this action.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * Set fresh in each setUp; the shadows below are read and changed through it.
     */
    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // No loaded interstitial, so the ad branches in these tests have nothing to show unless a
        // test installs a fake.
        MyApp.interstitialAd = null;
        // Only the settings item's code is traced here: itemsReachTheirScreenOnEveryAdCode shows
        // codes 1 and 2 still reach Settings_Screen and code 5 starts nothing, so any value set
        // here changes what a click does.
        Splash_Screen.interMainScanDevice = 0;
        Splash_Screen.interMainHistory = 1;
        Splash_Screen.interMainSetting = 0;
        Splash_Screen.interPairedDevicesNav = 0;
        Splash_Screen.interMainAlreadyPaired = 0;
        Splash_Screen.interMainBluetoothButton = 0;
        Splash_Screen.interMainAnimationBluetoothButton = 0;
        shadowOf(app).grantPermissions(SCAN_PERMISSIONS);
        // The Bluetooth icon depends on this permission;
        // bluetoothIconShowsAndFollowsTheAdapterState denies it to show that the click then does
        // nothing.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter starts on, so the item checks pass and the icon's first click turns it off.
        shadowOf(adapter).setEnabled(true);
        setLocation(true);
    }

    /**
     * Sets the global location switch and both the GPS and network providers together, so the
     * screen sees the same state whichever of them it reads.
     */
    private void setLocation(boolean on) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(on);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /**
     * Runs the tasks already due on the paused main looper, such as drawer animations and dialog
     * button handlers, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SelectionScreen open() {
        // setup() takes the activity through create, start, resume and visible, so views,
        // listeners and receivers are in place before any click.
        return Robolectric.buildActivity(SelectionScreen.class).setup().get();
    }

    /**
     * Takes the oldest unconsumed started intent and reduces it to the target class name, or to
     * its action for implicit intents such as a settings page or a permission request; null means
     * nothing more was started.
     */
    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    private static boolean drawerOpen(SelectionScreen screen) {
        // Finds the drawer by its START gravity, so the check does not depend on a view id.
        return screen.drawerLayout.isDrawerOpen(screen.drawerLayout.findDrawerWithGravity(Gravity.START));
    }

    @Test
    public void homeScreenOpensEachItemDrawerAndSwitchesBluetooth() {
        SelectionScreen screen = open();
        // The drawer starts closed, the menu icon opens it, and the first drawer row closes it
        // again.
        assertFalse(drawerOpen(screen));
        screen.menuIcon.performClick();
        idle();
        assertTrue(drawerOpen(screen));
        screen.drawerItem1Layout.performClick();
        idle();
        assertFalse(drawerOpen(screen));

        // With every check passing and no ad loaded, each item starts its screen at once, one
        // intent per click.
        screen.firstItemLayout.performClick();
        assertEquals(BlueToothFindingScreen.class.getName(), nextStarted());
        screen.secondItemLayout.performClick();
        assertEquals(MyHistoryScreen.class.getName(), nextStarted());
        screen.thirdItemLayout.performClick();
        assertEquals(PreviuoslyPairedDevices.class.getName(), nextStarted());
        screen.fourthItemLayout.performClick();
        assertEquals(Settings_Screen.class.getName(), nextStarted());
        screen.fifthItemLayout.performClick();
        // The fifth item starts no activity.
        assertNull(nextStarted());

        // The adapter is on from setUp, so the icon turns it off and toasts; the animation view
        // then turns it back on with the opposite toast.
        screen.bluetoothIcon.performClick();
        assertFalse(adapter.isEnabled());
        assertEquals(app.getString(R.string.bluetooth_disabled), ShadowToast.getTextOfLatestToast());
        screen.bluetoothAnimation.performClick();
        assertTrue(adapter.isEnabled());
        assertEquals(app.getString(R.string.bluetooth_enabled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInterstitialThatFailsToShowStillOpensTheScreenAndSwitchesBluetooth() {
        // A fake interstitial that keeps the callback it is given and reports a failure from
        // inside show, so the whole failed-ad path runs synchronously within the click.
        MyApp.interstitialAd = new InterstitialAd() {
            FullScreenContentCallback callback;
            @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }
            @Override public void show(Activity activity) { callback.onAdFailedToShowFullScreenContent(new AdError(0, "not shown")); }
        };
        // Code 1 takes these two items through the interstitial; after the failed show the screen
        // still starts, the toggle still runs, and AdState.showing ends false.
        Splash_Screen.interMainScanDevice = 1;
        Splash_Screen.interMainAnimationBluetoothButton = 1;
        SelectionScreen screen = open();
        screen.firstItemLayout.performClick();
        assertEquals(BlueToothFindingScreen.class.getName(), nextStarted());
        assertFalse(AdState.showing);
        screen.bluetoothAnimation.performClick();
        // The adapter was on, so the toggle after the failed ad turns it off.
        assertFalse(adapter.isEnabled());
        assertFalse(AdState.showing);
    }

    /** A paired device without a name keeps one "(paired)" however often the paired list refreshes. */
    @Test
    public void pairedRefreshSuffixesANamelessDeviceOnce() {
        // A bonded device created only from an address has no name, so the screen has to make one
        // up for it.
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice("00:11:22:33:44:77")));
        SelectionScreen screen = open();
        // Running the refresh twice checks that a name that already ends in the suffix does not
        // get it appended again.
        screen.bluetoothState.pairedScanTask.run();
        screen.bluetoothState.pairedScanTask.run();
        String name = ((ScannedDevice) screen.bluetoothState.devices.get(0)).name;
        // The generated name carries a number in parentheses and exactly one "(paired)", e.g.
        // "Unknown Device (3) (paired)".
        assertTrue(name, name.matches("Unknown Device \\(\\d+\\) \\(paired\\)"));
    }

    @Test
    public void bluetoothIconShowsAndFollowsTheAdapterState() {
        shadowOf(adapter).setEnabled(false);
        SelectionScreen screen = open();
        // The adapter starts off, so the icon opens on the disconnect drawable.
        assertEquals(R.drawable.disconnect, shadowOf(screen.bluetoothIcon.getDrawable()).getCreatedFromResId());
        // The screen's receiver picks the icon from EXTRA_STATE alone; idle delivers the broadcast
        // on the main looper before the check.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle();
        assertEquals(R.drawable.bluetooth_mic_nobg, shadowOf(screen.bluetoothIcon.getDrawable()).getCreatedFromResId());
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        idle();
        assertEquals(R.drawable.disconnect, shadowOf(screen.bluetoothIcon.getDrawable()).getCreatedFromResId());

        // Without BLUETOOTH_CONNECT the icon does nothing at all.
        shadowOf(app).denyPermissions("android.permission.BLUETOOTH_CONNECT");
        // Reset so that a toast left over from earlier cannot satisfy the null check below.
        ShadowToast.reset();
        screen.bluetoothIcon.performClick();
        assertFalse(adapter.isEnabled());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void itemsReachTheirScreenOnEveryAdCode() {
        SelectionScreen screen = open();
        // Codes 1 and 2 both still reach the settings screen.
        for (int code = 1; code <= 2; code++) {
            Splash_Screen.interMainSetting = code;
            screen.fourthItemLayout.performClick();
            assertEquals("code " + code, Settings_Screen.class.getName(), nextStarted());
        }
        // Code 5 is not one of the handled codes, and the click starts nothing.
        Splash_Screen.interMainSetting = 5;
        screen.fourthItemLayout.performClick();
        assertNull(nextStarted());
    }

    /** On this SDK the item runs its checks at once: location first, then the adapter. */
    @Test
    public void scanItemAsksForLocationThenForBluetooth() {
        SelectionScreen screen = open();
        // Location off while Bluetooth is on: the location check fails first, so the location
        // dialog is shown and no screen starts.
        setLocation(false);
        screen.firstItemLayout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Your Location seems to be disabled"));
        // The positive button opens the system location settings, an implicit intent, so
        // nextStarted returns its action.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", nextStarted());

        setLocation(true);
        // Location on, adapter off: the dialog's text is the location_nn string, and its positive
        // button turns the adapter on and then opens the history screen.
        shadowOf(adapter).setEnabled(false);
        screen.secondItemLayout.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.location_nn), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(adapter.isEnabled());
        assertEquals(MyHistoryScreen.class.getName(), nextStarted());
    }

    /** The deferred checks (ScreenLauncher): permissions, then the adapter, then location, then the screen. */
    @Test
    public void screenLauncherChecksInOrder() {
        SelectionScreen screen = open();
        // Wraps the item listeners for index 0 (scan) and 1 (history); running a DeferredAction
        // replays the deferred checks for that item.
        Runnable scan = new DeferredAction(new SelectionItemClickListener(screen, null, 0), 1);
        Runnable history = new DeferredAction(new SelectionItemClickListener(screen, null, 1), 2);
        // Everything is off at once to expose the order: a missing permission is handled first and
        // stops the chain.
        shadowOf(app).denyPermissions("android.permission.BLUETOOTH_ADMIN");
        shadowOf(adapter).setEnabled(false);
        setLocation(false);
        scan.run();
        assertEquals(10, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(REQUEST_PERMISSIONS, nextStarted());
        // Nothing else queued proves the adapter and location checks did not run after the
        // permission request.
        assertNull(nextStarted());

        shadowOf(app).grantPermissions(SCAN_PERMISSIONS);
        scan.run();
        // Permissions granted, adapter still off: the next check asks to enable Bluetooth and
        // stops there even though location is also off.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextStarted());

        shadowOf(adapter).setEnabled(true);
        // Adapter on, location off: a location dialog appears (its text differs in case from the
        // immediate path's) and no screen starts.
        history.run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Your location seems to be disabled"));
        assertNull(nextStarted());

        // With every check passing, both deferred items start their screens.
        setLocation(true);
        scan.run();
        assertEquals(BlueToothFindingScreen.class.getName(), nextStarted());
        history.run();
        assertEquals(MyHistoryScreen.class.getName(), nextStarted());
    }

    @Test
    public void drawerRowsCloseTheDrawerAndAct() {
        SelectionScreen screen = open();
        screen.menuIcon.performClick();
        idle();
        // The second drawer row closes the drawer and opens the paired-devices screen.
        screen.drawerItem2Layout.performClick();
        idle();
        assertFalse(drawerOpen(screen));
        assertEquals(PreviuoslyPairedDevices.class.getName(), nextStarted());
        // Without coarse location the same row asks for permissions with code 10 instead of
        // starting the screen.
        shadowOf(app).denyPermissions("android.permission.ACCESS_COARSE_LOCATION");
        screen.drawerItem2Layout.performClick();
        assertEquals(10, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(REQUEST_PERMISSIONS, nextStarted());
        assertNull(nextStarted());

        screen.menuIcon.performClick();
        idle();
        // The third row closes the drawer and opens an https page through ACTION_VIEW.
        screen.drawerItem3Layout.performClick();
        idle();
        assertFalse(drawerOpen(screen));
        Intent policy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());
        screen.drawerItem4Layout.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        // The fourth row opens the store page built from the app's own package name.
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(),
                store.getData().toString());
    }

    @Test
    public void belowApi33OneBackPressOnlyWarns() {
        // SDK_INT is a static field, so it is saved and restored in finally; leaving 32 in place
        // would change every later test in this process.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            SelectionScreen screen = open();
            // On API 32 the first back press only warns with a toast and shows no dialog.
            screen.onBackPressed();
            assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void backClosesDrawerThenWarnsThenAsksToExit() {
        ActivityController<SelectionScreen> controller = Robolectric.buildActivity(SelectionScreen.class).setup();
        SelectionScreen screen = controller.get();
        screen.menuIcon.performClick();
        idle();
        // With the drawer open, back only closes it: no toast, and the activity does not finish.
        screen.onBackPressed();
        idle();
        assertFalse(drawerOpen(screen));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(screen.isFinishing());

        // The first press with the drawer closed warns instead of exiting.
        screen.onBackPressed();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Ten seconds later a press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Hence this press only warns again.
        screen.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());

        // A second press within the window shows the exit dialog.
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // R.id.yes dismisses the dialog and leaves the activity running.
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // R.id.no on the latest dialog finishes the activity.
        dialog.findViewById(R.id.no).performClick();
        assertTrue(screen.isFinishing());
    }
}

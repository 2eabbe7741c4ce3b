/*
 * Checks the settings screen by building it with setup(), flipping its notification switch and
 * clicking its option rows, then reading from Robolectric shadows which notification, broadcast,
 * toast or activity start resulted. The switch stays in step with a boolean "notification" entry
 * in the "value" preferences file. With POST_NOTIFICATIONS granted, turning it on posts
 * notification 343 and sets the entry; turning it off cancels every notification and clears the
 * entry. The switch starts checked when the entry is true, so setUp clears the file so that each
 * test begins with it off.
 */
package com.Altenex.bluetoothMicspeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import com.Altenex.bluetoothMicspeaker.Services.BroadcastNotificationReciver;
import com.Altenex.bluetoothMicspeaker.UI.SelectLanguageActivity;
import com.Altenex.bluetoothMicspeaker.UI.Settings_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The settings screen: its notification switch and its four options. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * The runtime notification permission; without it the switch asks for it instead of posting.
     */
    private static final String POST = "android.permission.POST_NOTIFICATIONS";

    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // commit() writes synchronously, so the activity built next already reads the cleared
        // file.
        app.getSharedPreferences("value", Context.MODE_PRIVATE).edit().clear().commit();
    }

    private boolean flag() {
        // Defaults to false, so a missing entry reads the same as a cleared one.
        return app.getSharedPreferences("value", Context.MODE_PRIVATE).getBoolean("notification", false);
    }

    @Test
    public void switchPostsTheNotificationAndOptionsOpenTheirPages() {
        shadowOf(app).grantPermissions(POST);
        Settings_Screen screen = Robolectric.buildActivity(Settings_Screen.class).setup().get();
        Switch toggle = screen.findViewById(R.id.switch_notification);
        assertFalse(toggle.isChecked());
        // setChecked fires the switch's change listener just as a tap would.
        toggle.setChecked(true);
        assertEquals("Notifications ON", ShadowToast.getTextOfLatestToast());
        Notification posted = shadowOf(notifications).getNotification(343);
        assertEquals("BluetoothFinderNotification", posted.getChannelId());
        // The posted notification is ongoing, so the user cannot swipe it away.
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue(flag());

        // Each button of the notification's layout broadcasts its value to the app's receiver,
        // which sends it on as a media key.
        View buttons = posted.contentView.apply(app, new FrameLayout(app));
        // Parallel arrays: the button id, the "value" its broadcast carries, and the media key the
        // receiver dispatches for it.
        int[] ids = {R.id.music, R.id.prev, R.id.pause, R.id.emergency};
        String[] values = {"one", "five", "three", "four"};
        int[] keys = {KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_PAUSE,
                KeyEvent.KEYCODE_MEDIA_STOP};
        AudioManager audio = app.getSystemService(AudioManager.class);
        for (int i = 0; i < ids.length; i++) {
            buttons.findViewById(ids[i]).performClick();
            // Idle so the broadcast reaches the receiver before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            Intent last = sent.get(sent.size() - 1);
            assertEquals(values[i], last.getStringExtra("value"));
            assertEquals(BroadcastNotificationReciver.class.getName(), last.getComponent().getClassName());
            List<KeyEvent> dispatched = shadowOf(audio).getDispatchedMediaKeyEvents();
            // Each click adds two dispatched key events, so after i + 1 clicks there are 2(i + 1);
            // e.g. after the third click (i = 2) there are 6, the last one being the pause key.
            assertEquals(2 * (i + 1), dispatched.size());
            assertEquals(keys[i], dispatched.get(dispatched.size() - 1).getKeyCode());
        }

        // The second option shares a plain-text message ending with the store path for this
        // package.
        screen.option2Layout.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        // The third option opens a store search through a market URI.
        screen.option3Layout.performClick();
        assertEquals("market://search?q=pub:SampleStudio", shadowOf(app).getNextStartedActivity().getDataString());

        // Clears earlier starts so the next for-result entry is the one the fourth option makes.
        shadowOf(screen).clearNextStartedActivities();
        screen.option4Layout.performClick();
        // Starting with an options bundle goes through Activity.startActivityForResult, which is
        // where the shadow records both the intent and those options.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Intent tab = started.intent;
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertTrue(tab.getDataString().endsWith("privacy-policy.html"));
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        // The tab carries a custom-tab session, a toolbar colour and exit animations, and its
        // start options carry the enter animation.
        assertEquals(0xFF66BB6A, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertEquals(R.anim.slide_in_left, tab.getBundleExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE")
                .getInt("android:activity.animEnterRes"));
        assertEquals(R.anim.slide_in_right, started.options.getInt("android:activity.animEnterRes"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, tab.getFlags());
        // No package is pinned here because no Chrome package is installed; the last test installs
        // one.
        assertNull(tab.getPackage());

        // The back icon finishes the screen.
        screen.findViewById(R.id.back_icon).performClick();
        assertTrue(screen.isFinishing());
        // A new instance, because the first one is already finishing; the first option opens
        // language selection and finishes this screen too.
        Settings_Screen again = Robolectric.buildActivity(Settings_Screen.class).setup().get();
        again.option1Layout.performClick();
        assertEquals(SelectLanguageActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void withoutPermissionTheSwitchAsksAndOnlyAGrantPosts() {
        shadowOf(app).denyPermissions(POST);
        Settings_Screen screen = Robolectric.buildActivity(Settings_Screen.class).setup().get();
        ((Switch) screen.findViewById(R.id.switch_notification)).setChecked(true);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The screen requests the notification permission with request code 1.
        assertEquals(1, request.requestCode);
        assertEquals(POST, request.requestedPermissions[0]);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertFalse(flag());

        // -1 is PERMISSION_DENIED, so the screen shows a toast asking for the permission.
        screen.onRequestPermissionsResult(1, new String[]{POST}, new int[]{-1});
        assertEquals("Enable Notification Permission first", ShadowToast.getTextOfLatestToast());
        // An empty result array shows the same toast, bringing the count to 2.
        screen.onRequestPermissionsResult(1, new String[]{POST}, new int[0]);
        assertEquals(2, ShadowToast.shownToastCount());
        shadowOf(app).grantPermissions(POST);
        // Code 2 is not the screen's notification request, so even a grant posts nothing and
        // leaves the flag unset.
        screen.onRequestPermissionsResult(2, new String[]{POST}, new int[]{0});
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertFalse(flag());

        // Only a grant for request code 1 posts the notification and sets the flag.
        screen.onRequestPermissionsResult(1, new String[]{POST}, new int[]{0});
        assertEquals("Notifications ON", ShadowToast.getTextOfLatestToast());
        assertEquals("BluetoothFinderNotification", shadowOf(notifications).getNotification(343).getChannelId());
        assertTrue(flag());
    }

    @Test
    public void switchingOffCancelsEveryNotificationAndClearsTheFlag() {
        shadowOf(app).grantPermissions(POST);
        // The stored flag makes the switch start checked.
        app.getSharedPreferences("value", Context.MODE_PRIVATE).edit().putBoolean("notification", true).commit();
        Settings_Screen screen = Robolectric.buildActivity(Settings_Screen.class).setup().get();
        Switch toggle = screen.findViewById(R.id.switch_notification);
        assertTrue(toggle.isChecked());
        screen.showNotification();
        // An extra notification with a different id on the same channel, to show that switching
        // off cancels everything, not just id 343.
        notifications.notify(7, new Notification.Builder(app, "BluetoothFinderNotification")
                .setSmallIcon(R.drawable.in).build());
        assertEquals(2, shadowOf(notifications).size());
        toggle.setChecked(false);
        assertEquals(0, shadowOf(notifications).size());
        assertFalse(flag());
    }

    /** Without a store app the search opens on the web; with Chrome the policy tab is pinned to it. */
    @Test
    public void storeSearchFallsBackToTheWebAndThePolicyTabPrefersChrome() {
        Settings_Screen screen = Robolectric.buildActivity(Settings_Screen.class).setup().get();
        // The web address the store search falls back to.
        String web = "http://play.google.com/store/search?q=pub:SampleStudio";
        // Only the web URL resolves, so with checkActivities on, starting the market intent throws
        // and the screen falls back to the web address.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        screen.option3Layout.performClick();
        assertEquals(web, shadowOf(app).getNextStartedActivity().getDataString());
        // Turned off again so the starts that follow need no matching resolver.
        shadowOf(app).checkActivities(false);

        // Installing a package with this name is enough for the screen to pin the policy tab to
        // it.
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        shadowOf(app.getPackageManager()).installPackage(chrome);
        screen.option4Layout.performClick();
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertTrue(tab.getDataString().endsWith("privacy-policy.html"));
    }
}

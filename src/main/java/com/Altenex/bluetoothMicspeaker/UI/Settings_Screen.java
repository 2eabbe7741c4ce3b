/*
 * Runs the settings activity. onCreate restores the notification switch from the "value"
 * preferences, fills two ad containers from the splash screen's settings banner values, and wires
 * the back icon and four option rows. showNotification builds a custom notification whose buttons
 * send broadcasts to BroadcastNotificationReciver, each told apart by a "value" extra and its own
 * request code. It posts the notification under id 343 only when POST_NOTIFICATIONS is granted.
 * onRequestPermissionsResult handles request code 1: on a grant it shows the notification and
 * stores notification=true, the flag the switch reads at startup.
 */
package com.Altenex.bluetoothMicspeaker.UI;

import compat.AudioAttributesHelper;
import compat.NotificationBuilder;
import compat.NotificationHelper;
import compat.NotifyTask;
import compat.PermissionRequester;
import compat.SideChannelManager;


import adclient.AdConfig;
import adclient.AdRequestBuilder;
import adclient.AdRequestData;
import adclient.AdRequestFactory;

import adutil.AdExecutors;
import adutil.AdLog;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.Switch;
import android.widget.Toast;

import callbacks.BaseScreen;
import app.callbacks.MultiCallback;
import app.callbacks.NotificationToggleListener;
import app.callbacks.SettingsClickListener;
import app.callbacks.VersionStepHandler;
import app.support.bridge.ValueHolder;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.Services.BroadcastNotificationReciver;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.OG;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.t7;

import dialog.NotificationChannels;

import flow.PermissionFlow;

public class Settings_Screen extends BaseScreen {
    public static final int adType = 0;
    public RelativeLayout option1Layout, option2Layout, option3Layout, option4Layout;
    public LinearLayout topAdContainer, bottomAdContainer;
    public NotificationBuilder notificationBuilder;
    public NotificationHelper notificationHelper;
    /**
     * On API 26 and up, a notification channel is created, configured and registered with the
     * manager before anything is posted.
     */
    public final void showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannels.create();
            NotificationManager notificationManager = (NotificationManager) OG.p(this);
            NotificationChannels.configure(channel);
            notificationManager.createNotificationChannel(channel);
            NotificationChannels.complete(channel);
        }
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification);
        // Each button's PendingIntent uses its own request code (100, 200, 400, 500, 800).
        // getBroadcast matches intents by target, action and data but not extras, so sharing a
        // code would let one button's extra replace another's.
        Intent intent = new Intent(this, (Class<?>) BroadcastNotificationReciver.class);
        intent.putExtra("value", "one");
        remoteViews.setOnClickPendingIntent(R.id.music, PendingIntent.getBroadcast(this, 100, intent, 33554432));
        Intent intent2 = new Intent(this, (Class<?>) BroadcastNotificationReciver.class);
        intent2.putExtra("value", "two");
        remoteViews.setOnClickPendingIntent(R.id.prev, PendingIntent.getBroadcast(this, 200, intent2, 33554432));
        Intent intent3 = new Intent(this, (Class<?>) BroadcastNotificationReciver.class);
        intent3.putExtra("value", "three");
        remoteViews.setOnClickPendingIntent(R.id.pause, PendingIntent.getBroadcast(this, 400, intent3, 33554432));
        Intent intent4 = new Intent(this, (Class<?>) BroadcastNotificationReciver.class);
        intent4.putExtra("value", "four");
        remoteViews.setOnClickPendingIntent(R.id.emergency, PendingIntent.getBroadcast(this, 500, intent4, 33554432));
        Intent intent5 = new Intent(this, (Class<?>) BroadcastNotificationReciver.class);
        intent5.putExtra("value", "five");
        remoteViews.setOnClickPendingIntent(R.id.prev, PendingIntent.getBroadcast(this, 800, intent5, 33554432));
        // The builder takes the channel id as a string. On API 26 and up, this id must match a
        // registered channel for the notification to appear.
        NotificationBuilder builder = new NotificationBuilder(this, "BluetoothFinderNotification");
        builder.notification.icon = R.drawable.in;
        builder.setFlag(16, false);
        builder.contentView = remoteViews;
        Notification notification = builder.notification;
        // Sound is removed, the stream type is set to -1 and the builder is marked silent, so
        // posting or re-posting makes no sound.
        notification.sound = null;
        notification.audioStreamType = -1;
        notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.createBuilder(), 4), 5));
        this.notificationBuilder = builder;
        builder.priority = -1;
        builder.setFlag(2, true);
        this.notificationBuilder.silent = true;
        this.notificationHelper = new NotificationHelper(this);
        // Without the permission, the builder and helper are still stored but nothing is posted.
        // onRequestPermissionsResult calls this method again after a grant.
        if (PermissionRequester.checkPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        NotificationHelper helper = this.notificationHelper;
        Notification builtNotification = this.notificationBuilder.build();
        Bundle extras = builtNotification.extras;
        // Notifications flagged for the side channel are posted through it instead of the manager
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            // The task carries the package name and the notification. The shared side-channel
            // manager is created lazily under the lock so only one instance exists, and any copy
            // already posted under id 343 is then cancelled.
            NotifyTask task = new NotifyTask(helper.context.getPackageName(), builtNotification);
            synchronized (NotificationHelper.lock) {
                if (NotificationHelper.sideChannel == null) {
                    NotificationHelper.sideChannel = new SideChannelManager(helper.context.getApplicationContext());
                }
                NotificationHelper.sideChannel.handler.obtainMessage(0, task).sendToTarget();
            }
            helper.manager.cancel(null, 343);
        } else {
            // Posting with a null tag and the fixed id 343 replaces an earlier notification from
            // this method instead of adding another.
            helper.manager.notify(null, 343, builtNotification);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i != 1) {
            return;
        }
        if (iArr.length <= 0 || iArr[0] != 0) {
            Toast.makeText(this, "Enable Notification Permission first", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getApplicationContext(), "Notifications ON", Toast.LENGTH_SHORT).show();
        // The notification is shown before the flag is written. apply saves the flag
        // asynchronously, so the switch starts checked the next time onCreate runs.
        showNotification();
        SharedPreferences.Editor editor = getSharedPreferences("value", MODE_PRIVATE).edit();
        editor.putBoolean("notification", true);
        editor.apply();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings_screen);
        Switch notificationSwitch = findViewById(R.id.switch_notification);
        // The switch starts from the stored flag and defaults to false when the flag was never
        // written. Later toggles go to NotificationToggleListener.
        notificationSwitch.setChecked(getSharedPreferences("value", MODE_PRIVATE).getBoolean("notification", false));
        notificationSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this));
        topAdContainer = findViewById(R.id.settings_top_ad_container);
        bottomAdContainer = findViewById(R.id.settings_bottom_ad_container);
        // Values 1, 2 and 3 select a standard banner, a collapsible banner or a native ad; any
        // other value loads nothing.
        if (Splash_Screen.bannerSettingTop == 1 ) {
            PermissionFlow.loadBanner(this, bottomAdContainer);

        } else if (Splash_Screen.bannerSettingTop == 2){
            Log.d("adtype"," collapsibleBannerAd: ");
            PermissionFlow.loadCollapsibleBanner(this, bottomAdContainer, true);
        }
        else if(Splash_Screen.bannerSettingTop == 3) {
            Log.d("adtype"," settingTop: " + Splash_Screen.bannerSettingTop);
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getString(R.string.test_native));
            adLoaderBuilder.forNativeAd(new MultiCallback(this, 3));
            adLoaderBuilder.withAdListener(new VersionStepHandler(12));
            try {
                adLoaderBuilder.delegate.setNativeAdOptions(new q8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }
            AdLoader adLoader = adLoaderBuilder.build();
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestData request = new AdRequestData(requestBuilder);
            Context context = adLoader.context;
            t7.a(context);
            // This condition is the negation of the one in SelectionScreen. If either flag is
            // false the ad loads directly here; otherwise it loads on the background executor.
            if (!((Boolean) S7.c.t()).booleanValue() || !((Boolean) AdConfig.instance.flags.get(t7.ia)).booleanValue()) {
                try {
                    adLoader.delegate.loadAd(AdRequestFactory.create(context, request));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
            } else {
                AdExecutors.background.execute(new oy(adLoader, 18, request));
            }
        }
        // The second slot uses its own callback (ValueHolder with code 29) and listener code 13,
        // and passes false to the collapsible loader.
        if (Splash_Screen.bannerSettingBottom == 1 ){
            PermissionFlow.loadBanner(this, topAdContainer);
        }
        else if (Splash_Screen.bannerSettingBottom == 2){
            Log.d("adtype"," collapsibleBannerAd: ");
            PermissionFlow.loadCollapsibleBanner(this, topAdContainer, false);
        }
        else if(Splash_Screen.bannerSettingBottom == 3) {
            Log.d("adtype"," settingBottom: " + Splash_Screen.bannerSettingBottom);
            AdLoader.Builder adLoaderBuilder2 = new AdLoader.Builder(this, getString(R.string.test_native));
            adLoaderBuilder2.forNativeAd(new ValueHolder(this, 29));
            adLoaderBuilder2.withAdListener(new VersionStepHandler(13));
            try {
                adLoaderBuilder2.delegate.setNativeAdOptions(new q8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }
            AdLoader adLoader2 = adLoaderBuilder2.build();
            AdRequestBuilder requestBuilder2 = new AdRequestBuilder();
            requestBuilder2.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestData request2 = new AdRequestData(requestBuilder2);
            Context context2 = adLoader2.context;
            t7.a(context2);
            if (!((Boolean) S7.c.t()).booleanValue() || !((Boolean) AdConfig.instance.flags.get(t7.ia)).booleanValue()) {
                try {
                    adLoader2.delegate.loadAd(AdRequestFactory.create(context2, request2));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
            } else {
                AdExecutors.background.execute(new oy(adLoader2, 18, request2));
            }
        }
        // The back icon and the four option rows share SettingsClickListener and are told apart by
        // codes 0 to 4.
        findViewById(R.id.back_icon).setOnClickListener(new SettingsClickListener(this, 0));
        option1Layout = findViewById(R.id.option1_layout);
        option2Layout = findViewById(R.id.option2_layout);
        option3Layout = findViewById(R.id.option3_layout);
        option4Layout = findViewById(R.id.option4_layout);
        option1Layout.setOnClickListener(new SettingsClickListener(this, 1));
        option2Layout.setOnClickListener(new SettingsClickListener(this, 2));
        option3Layout.setOnClickListener(new SettingsClickListener(this, 3));
        option4Layout.setOnClickListener(new SettingsClickListener(this, 4));

    }

}

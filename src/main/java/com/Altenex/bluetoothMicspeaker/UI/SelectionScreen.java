/*
 * Builds the main selection activity. The constructor prepares a Bluetooth scanner and a state
 * receiver before onCreate runs. onCreate then fills the top and bottom ad containers from the
 * splash screen's static banner values and may load an app-open ad. It also wires the drawer, the
 * menu icon, the Bluetooth icon and the five item tiles to click listeners, and registers the
 * receiver for adapter state changes, which onDestroy unregisters. Back presses go through
 * handleBackPress, which gives a two-step exit: a toast first, then a dialog. Static helpers
 * toggle the adapter, report whether location is on, and show the dialogs that lead into settings.
 */
package com.Altenex.bluetoothMicspeaker.UI;

import app.state.AdState;

import compat.DispatchRunnable;
import compat.PermissionRequester;

import gate.AdGate;

import receivers.StateReceiver;

import adclient.AdConfig;
import adclient.AdRequestBuilder;
import adclient.AdRequestData;
import adclient.AdRequestFactory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.StartActivityTask;
import app.ads2.AppOpenAdManager;
import app.bluetooth.DeviceScanner;
import app.bluetooth.LeScanListener;
import app.bluetooth.ScanReceiver;
import app.bluetooth.ScanTask;
import app.bridge.DelegatingHandler;
import app.callbacks.BackPressHandler;
import callbacks.BaseScreen;
import app.callbacks.NoOpClickListener;
import app.callbacks.SelectionClickListener;
import app.callbacks.SelectionItemClickListener;
import app.callbacks.VersionStepHandler;
import app.callbacks.MultiCallback;
import app.bluetooth.CancelClickListener;
import app.bluetooth.SettingsClickListener;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.callbacks.EnableBluetoothClickListener;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.t7;
import com.google.android.material.navigation.NavigationView;


import adutil.AdExecutors;
import adutil.AdLog;

import activity.BackCallback;

import anim.SpringInterpolator;

import clicks.DialogActionListener;

import drawer.DrawerToggle;


import platform.BackInvokedHelper;

import toolbar.ToggleDelegate;

import java.util.ArrayList;
import java.util.Objects;

import flow.PermissionFlow;

public class SelectionScreen extends BaseScreen {
    public LinearLayout topAdContainer, bottomAdContainer;
    public RelativeLayout firstItemLayout, secondItemLayout, thirdItemLayout, fourthItemLayout, fifthItemLayout;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ImageView menuIcon;
    public RelativeLayout drawerItem1Layout, drawerItem2Layout, drawerItem3Layout, drawerItem4Layout;
    public ImageView bluetoothIcon;
    public LottieAnimationView bluetoothAnimation;
    /**
     * Set by the first back press in handleBackPress; while it stays true, the next back press
     * opens the exit dialog instead of the toast.
     */
    public boolean backPressedOnce = false;
    /**
     * Scanner set up in the constructor with its device and filter lists, handler, LE callback,
     * timing values and scan tasks, each task built around this same scanner.
     */
    public final DeviceScanner bluetoothState;
    /**
     * Registered for adapter STATE_CHANGED broadcasts in onCreate and unregistered in onDestroy,
     * so the two calls must stay paired.
     */
    public final StateReceiver stateReceiver;

    /**
     * Runs before onCreate, so it touches no views. new Handler() binds to the looper of the
     * constructing thread, which for an activity is the main thread.
     */
    public SelectionScreen() {
        DeviceScanner scanner = new DeviceScanner();
        scanner.devices = new ArrayList<>();
        scanner.maxAgeSeconds = 12;
        scanner.addressFilter = new ArrayList<>();
        scanner.handler = new Handler();
        scanner.leCallback = new LeScanListener(scanner);
        new ScanReceiver(scanner, 0);
        scanner.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        new ScanReceiver(scanner, 1);
        new MediaPlayer().release();
        new ScanReceiver(scanner, 2);
        scanner.startDiscoveryTask = new ScanTask(scanner, 1);
        scanner.startLeScanTask = new ScanTask(scanner, 2);
        scanner.pairedScanIntervalMillis = 1000L;
        scanner.pairedScanTask = new ScanTask(scanner, 3);
        scanner.discoveryDurationMillis = 5000L;
        scanner.leScanDurationMillis = 1000L;
        scanner.stopDiscoveryTask = new ScanTask(scanner, 4);
        scanner.stopLeScanTask = new ScanTask(scanner, 0);
        scanner.targetAddress = "";
        bluetoothState = scanner;
        stateReceiver = new StateReceiver(this, 10);
    }

    /**
     * Acts only when checkPermission returns 0, the platform's granted code; without the
     * permission it returns with no toast at all. With no adapter it toasts that Bluetooth is
     * unsupported.
     */
    public static void toggleBluetooth(SelectionScreen selectionScreen) {
        if (PermissionRequester.checkPermission(selectionScreen, "android.permission.BLUETOOTH_CONNECT") == 0) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                // The toast text starts as the disabled message and switches to the enabled one
                // only when this call turns the adapter on. enable and disable only request the
                // change and their results are ignored, so the toast names the requested state.
                int i = R.string.bluetooth_disabled;
                if (!adapter.isEnabled()) {
                    adapter.enable();
                    i = R.string.bluetooth_enabled;
                } else {
                    adapter.disable();
                }
                Toast.makeText(selectionScreen, i, 0).show();
                return;
            }
            Toast.makeText(selectionScreen, "Bluetooth not supported on this device", 0).show();
        }
    }

    /**
     * Same toggle as toggleBluetooth, but with no permission check and no null check, so the
     * caller must hold the permission and pass a non-null adapter.
     */
    public static void toggleBluetoothAdapter(SelectionScreen selectionScreen, BluetoothAdapter bluetoothAdapter) {
        int i = R.string.bluetooth_disabled;
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
            i = R.string.bluetooth_enabled;
        } else {
            bluetoothAdapter.disable();
        }
        Toast.makeText(selectionScreen, i, 0).show();
    }

    /**
     * The dialog is not cancelable, so the user must answer. Yes goes to a SettingsClickListener
     * holding this screen, and No goes to a CancelClickListener.
     */
    public static void showLocationDialog(SelectionScreen selectionScreen) {
        AlertDialog.Builder builder = new AlertDialog.Builder(selectionScreen);
        builder.setMessage("Your Location seems to be disabled, this feature require it, do you want to enable?").setCancelable(false).setPositiveButton("Yes", new SettingsClickListener(selectionScreen, 0)).setNegativeButton("No", new CancelClickListener());
        builder.create().show();
    }

    /**
     * Like showLocationDialog, but it uses the location_nn text, and its Yes listener also
     * receives str, so the caller's string travels with the confirmation.
     */
    public static void showConfirmDialog(SelectionScreen selectionScreen, String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(selectionScreen);
        builder.setMessage(R.string.location_nn).setCancelable(false).setPositiveButton("Yes", new EnableBluetoothClickListener(selectionScreen, str, 2)).setNegativeButton("No", new CancelClickListener());
        builder.create().show();
    }

    /**
     * From API 28 it asks LocationManager directly. Earlier versions read the secure location_mode
     * setting, where any non-zero mode counts as enabled and a missing setting falls back to 0,
     * meaning off.
     */
    public static Boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Boolean.valueOf(((LocationManager) context.getSystemService("location")).isLocationEnabled());
        }
        return Boolean.valueOf(Settings.Secure.getInt(context.getContentResolver(), "location_mode", 0) != 0);
    }



    public static final int initialAdType = 0;

    /**
     * Three outcomes, checked in order. An open start drawer is closed and nothing else happens.
     * Otherwise, if a press was already armed, the exit dialog opens. Otherwise the press is armed
     * with a toast and a delayed runnable.
     */
    public final void handleBackPress() {
        View drawer = this.drawerLayout.findDrawerWithGravity(Gravity.START);
        // findDrawerWithGravity returns null when there is no start drawer, and that case counts
        // as closed.
        if (drawer != null ? this.drawerLayout.isDrawerOpen(drawer) : false) {
            this.drawerLayout.closeDrawers();
            return;
        }
        if (this.backPressedOnce) {
            Dialog dialog = new Dialog(this);
            View dialogView = getLayoutInflater().inflate(R.layout.customdialog, null);
            dialog.setContentView(dialogView);
            // Throws here if the dialog has no window, before the window calls below would use it.
            Objects.requireNonNull(dialog.getWindow());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The width is 90 percent of the display, so a 1080 px wide screen gives
            // (int)(1080*0.9) = 972 px; -2 is WRAP_CONTENT for the height.
            dialog.getWindow().setLayout((int) (displayMetrics.widthPixels * 0.9d), -2);
            AppCompatButton appCompatButton = (AppCompatButton) dialogView.findViewById(R.id.no);
            dialog.show();
            ((AppCompatButton) dialogView.findViewById(R.id.yes)).setOnClickListener(new DialogActionListener(dialog, 6));
            // The No button goes to SelectionClickListener with code 0 for this screen, while Yes
            // gets a DialogActionListener bound to the dialog itself.
            appCompatButton.setOnClickListener(new SelectionClickListener(this, 0));
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Tap again to exit", 0).show();
        // The runnable receives this screen and code 10 and runs 10000 ms later; this method never
        // clears backPressedOnce itself.
        new Handler().postDelayed(new DispatchRunnable(this, 10), 10000L);
    }


    /**
     * When MyApp holds a loaded interstitial, AdState.showing is set and the full-screen callback,
     * which carries the intent, is installed before show. Starting the activity is then left to
     * that callback. With no ad loaded, the intent starts at once with request code 0.
     */
    public final void showAdThenStart(Intent intent) {
        InterstitialAd interstitialAd = MyApp.interstitialAd;
        if (interstitialAd != null) {
            AdState.showing = true;
            interstitialAd.setFullScreenContentCallback(new StartActivityTask(this, intent));
            MyApp.interstitialAd.show(this);
            return;
        }
        startActivityForResult(intent, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_selection_screen);
        Window w = getWindow();
        // The window flags are changed before setStatusBarColor, because the color only shows when
        // the window draws the system bar backgrounds itself.
        w.clearFlags(67108864);
        w.addFlags(Integer.MIN_VALUE);
        w.setStatusBarColor(PermissionRequester.getColor(this, R.color.white));
        topAdContainer = findViewById(R.id.top_ad_container);
        bottomAdContainer = findViewById(R.id.bottom_ad_container);
        // bannerMainTop picks the top slot: 1 loads a standard banner, 2 a collapsible banner, and
        // 3 a native ad. Any other value leaves the container empty.
        if (Splash_Screen.bannerMainTop == 1) {
            PermissionFlow.loadBanner(this, topAdContainer);
        } else if (Splash_Screen.bannerMainTop == 2) {
            Log.d("adtype", " collapsibleBannerAd: ");
            PermissionFlow.loadCollapsibleBanner(this, topAdContainer, true);
        } else if (Splash_Screen.bannerMainTop == 3) {
            Log.d("adtype", " settingTop: " + Splash_Screen.bannerMainTop);
            // The native path gives the builder this screen's MultiCallback for the loaded ad and
            // a listener with code 10. A RemoteException while setting the options is only logged,
            // so the load still goes ahead.
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getString(R.string.test_native));
            adLoaderBuilder.forNativeAd(new MultiCallback(this, 2));
            adLoaderBuilder.withAdListener(new VersionStepHandler(10));
            try {
                adLoaderBuilder.delegate.setNativeAdOptions(new q8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }
            AdLoader adLoader = adLoaderBuilder.build();
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // The request carries a fixed test device id.
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestData request = new AdRequestData(requestBuilder);
            Context context = adLoader.context;
            t7.a(context);
            // When both flags are true the load goes to the background executor. Otherwise loadAd
            // runs on this thread, and a RemoteException there is only logged.
            if (((Boolean) S7.c.t()).booleanValue() && ((Boolean) AdConfig.instance.flags.get(t7.ia)).booleanValue()) {
                AdExecutors.background.execute(new oy(adLoader, 18, request));
            } else {
                try {
                    adLoader.delegate.loadAd(AdRequestFactory.create(context, request));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
            }
        }
        // The bottom slot repeats the same three-way choice using bannerMainBottom, callback codes
        // 24 and 11, and false instead of true for the collapsible loader.
        if (Splash_Screen.bannerMainBottom == 1) {
            PermissionFlow.loadBanner(this, bottomAdContainer);
        } else if (Splash_Screen.bannerMainBottom == 2) {
            Log.d("adtype", " collapsibleBannerAd: ");
            PermissionFlow.loadCollapsibleBanner(this, bottomAdContainer, false);
        } else if (Splash_Screen.bannerMainBottom == 3) {
            Log.d("adtype", " settingBottom: " + Splash_Screen.bannerMainBottom);
            AdLoader.Builder adLoaderBuilder2 = new AdLoader.Builder(this, getString(R.string.test_native));
            adLoaderBuilder2.forNativeAd(new DelegatingHandler(this, 24));
            adLoaderBuilder2.withAdListener(new VersionStepHandler(11));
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
            if (((Boolean) S7.c.t()).booleanValue() && ((Boolean) AdConfig.instance.flags.get(t7.ia)).booleanValue()) {
                AdExecutors.background.execute(new oy(adLoader2, 18, request2));
            } else {
                try {
                    adLoader2.delegate.loadAd(AdRequestFactory.create(context2, request2));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
            }
        }
        // The app-open ad loads only when the gate allows it and appOpenAllApp is 1.
        if (new AdGate(this).isAllowed()) {
            if (Splash_Screen.appOpenAllApp == 1) {
                Log.d("AppOpenValues", "AppOpenAllAppSelectionScreen: " + Splash_Screen.appOpenAllApp);
                new AppOpenAdManager((MyApp) getApplicationContext()).loadAd();
            }
        }
        Log.d("RemoteConfig", "splashAd main : " + Splash_Screen.isFirstRun);
        Log.d("RemoteConfig", "splashAdSecond main : " + Splash_Screen.isConsentShown);
        // concat throws if lastStatusText is null, so Splash_Screen must have set it before this
        // screen is created.
        Log.d("RemoteConfig", "splashAdId: main ".concat(Splash_Screen.lastStatusText));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);
        menuIcon = findViewById(R.id.menu_icon);
        this.drawerItem1Layout = findViewById(R.id.drawer_item_1_layout);
        this.drawerItem2Layout = findViewById(R.id.drawer_item_2_layout);
        this.drawerItem3Layout = findViewById(R.id.drawer_item_3_layout);
        this.drawerItem4Layout = findViewById(R.id.drawer_item_4_layout);
        // The drawer rows use SelectionClickListener codes 1 to 4 and the menu icon uses 5. The
        // Bluetooth icon and the fourth and third tiles use 6, 7 and 8, and the exit dialog's No
        // button uses 0.
        drawerItem1Layout.setOnClickListener(new SelectionClickListener(this, 1));
        drawerItem2Layout.setOnClickListener(new SelectionClickListener(this, 2));
        drawerItem3Layout.setOnClickListener(new SelectionClickListener(this, 3));
        drawerItem4Layout.setOnClickListener(new SelectionClickListener(this, 4));
        // The toggle is synced by hand. Its slider position is 1 when the start drawer is open and
        // 0 when closed, and the content description is the close text when open and the open text
        // when closed.
        DrawerToggle toggle = new DrawerToggle(this, drawerLayout);
        drawerLayout.addDrawerListener(toggle);
        DrawerLayout toggleDrawerLayout = toggle.drawerLayout;
        View drawer = toggleDrawerLayout.findDrawerWithGravity(Gravity.START);
        toggle.setPosition((drawer != null ? toggleDrawerLayout.isDrawerOpen(drawer) : false) ? 1.0f : 0.0f);
        View drawer2 = toggleDrawerLayout.findDrawerWithGravity(Gravity.START);
        int descriptionRes = (drawer2 != null ? toggleDrawerLayout.isDrawerOpen(drawer2) : false) ? toggle.closeDescriptionRes : toggle.openDescriptionRes;
        ToggleDelegate delegate = toggle.delegate;
        // The warning is logged at most once per toggle, because warnedNavigationIcon stays true
        // after the first log.
        if (!toggle.warnedNavigationIcon && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNavigationIcon = true;
        }
        delegate.setActionBarUpIndicator(toggle.slider, descriptionRes);
        // Raising the navigation view keeps it drawn above the content and lets it receive touches
        // first.
        navigationView.bringToFront();
        menuIcon.setOnClickListener(new SelectionClickListener(this, 5));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_status_bar_down);
        // A spring interpolator with amplitude 0.1 and frequency 20 shapes the slide animation
        // that is passed to the first two tiles' listeners.
        SpringInterpolator interpolator = new SpringInterpolator();
        interpolator.amplitude = 0.1d;
        interpolator.frequency = 20.0d;
        animation.setInterpolator(interpolator);
        AnimationUtils.loadAnimation(this, R.anim.slide_up);
        bluetoothIcon = findViewById(R.id.bluetooth_icon);
        bluetoothAnimation = findViewById(R.id.bluetooth_animation);
        // The icon shows the adapter state once, at creation. On a device with no adapter it keeps
        // the image from the layout.
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null) {
            if (!defaultAdapter.isEnabled()) {
                bluetoothIcon.setImageResource(R.drawable.disconnect);
            } else {
                bluetoothIcon.setImageResource(R.drawable.bluetooth_mic_nobg);
            }
        }
        bluetoothIcon.setOnClickListener(new SelectionClickListener(this, 6));
        // This listener gets the same adapter reference, which is null on devices without
        // Bluetooth.
        bluetoothAnimation.setOnClickListener(new SelectionItemClickListener(this, defaultAdapter, 2));
        firstItemLayout = findViewById(R.id.first_item_layout);
        secondItemLayout = findViewById(R.id.second_item_layout);
        thirdItemLayout = findViewById(R.id.third_item_layout);
        fourthItemLayout = findViewById(R.id.fourth_item_layout);
        fifthItemLayout = findViewById(R.id.fifth_item_layout);
        fourthItemLayout.setOnClickListener(new SelectionClickListener(this, 7));
        fifthItemLayout.setOnClickListener(new NoOpClickListener());
        firstItemLayout.setOnClickListener(new SelectionItemClickListener(this, animation, 0));
        secondItemLayout.setOnClickListener(new SelectionItemClickListener(this, animation, 1));
        thirdItemLayout.setOnClickListener(new SelectionClickListener(this, 8));
        // Registered once per onCreate and undone by unregisterReceiver in onDestroy.
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        registerReceiver(stateReceiver, intentFilter);
        // From API 33 the back callback is registered with the OnBackInvokedDispatcher. Below
        // that, a BackPressHandler is added to the back dispatcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BackInvokedHelper.register(getOnBackInvokedDispatcher(), new BackCallback(this, 3));
        } else {
            getBackDispatcher().addCallback(this, new BackPressHandler(this));
        }
    }

    @Override
    public final void onBackPressed() {
        // handleBackPress is called from here only below API 33, matching the split in onCreate.
        // There the back dispatcher's callback calls back into onBackPressed, so the press is not
        // passed on to super.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            handleBackPress();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered,
        // for example when onCreate stopped before registering it.
        unregisterReceiver(stateReceiver);
    }
}

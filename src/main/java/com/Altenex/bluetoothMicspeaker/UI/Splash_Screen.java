/*
 * Runs the splash screen. onCreate sets up the window, fades in the logo and two text views, and
 * checks for a network connection. When online, it sets a zero minimum fetch interval, fetches and
 * activates remote config, and hands completion to a SplashConfigAdLoader tied to the main-thread
 * executor. When offline, it goes straight to openNextScreenDelayed, which waits two seconds and
 * routes by a saved language flag; onAdLoadFailed takes the same route. requestConsentForm
 * separately queues a consent-information update, and the many public static ints and flags simply
 * hold the initial values given here.
 */
package com.Altenex.bluetoothMicspeaker.UI;

import dispatch.IndexedContinuation;
import dispatch.IndexedListener;

import compat.PermissionRequester;

import kotlin.jvm.internal.Intrinsics;

import network.ConnectionChecker;

import consent.ConsentComponent;
import consent.ConsentState;
import consent.ConsentUpdateTask;
import consent.DebugSettingsBuilder;
import consent.LazyProvider;

import configtasks.SettingsCallable;

import tasks.CompletionListenerEntry;
import tasks.MainExecutors;
import tasks.StopCallback;
import tasks.TaskImpl;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Altenex.bluetoothMicspeaker.R;

import com.google.android.gms.internal.ads.H_2;
import com.google.android.gms.internal.ads.d0_2;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;

import ads.AdFailureListener;

import fetch.FetchHandler;
import fetch.FetchMetadata;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import activity.HostActivity;
import app.callbacks.SplashConfigAdLoader;
import app.callbacks.SplashRouter;

import host.FragmentHostController;

import fragment.BackNavigator;
import fragment.BackStackRecord;
import fragment.FragmentHost;

import lifecycle.LifecycleFragment;

import core.AppInstance;
import core.PermissionFlow;

import app.bridge.DelegatingHandler;

import consentui.ConsentErrorListener;

import helpers.ServiceHelper;

import executors.ImmediateExecutor;

import fetchtasks.FetchContinuation;

/**
 * Implements AdFailureListener so that a failed ad load falls back to the same delayed navigation
 * as the offline path.
 */
public final class Splash_Screen extends HostActivity implements AdFailureListener {
    public static int interMainHistory = 1;
    public static int appOpenAllApp = 1;


    /**
     * Set in onCreate from the default RemoteConfigComponent instance; each later use sits behind
     * a guard that throws an uninitialized-property exception if it is still null.
     */
    public RemoteConfig remoteConfig;


    /**
     * Counts calls to onAdLoadFailed; in the shown code it only feeds the log message.
     */
    public int adFailureCount;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;

    /**
     * Starts a consent-information update. The ServiceHelper gets a DelegatingHandler callback,
     * and debug settings with geography 1 and one test device id are built. Request parameters
     * come from a d0_2 with w set to false. The ConsentState is marked update-requested under its
     * lock before the ConsentUpdateTask is queued on the component's executor, so the flag is
     * already set when the task runs; both the IndexedListener and the ConsentErrorListener
     * receive the same requester.
     */
    public final void requestConsentForm() {
        ServiceHelper consentRequester = new ServiceHelper((Activity) this);
        consentRequester.callback = new DelegatingHandler(this, 25);
        DebugSettingsBuilder debugSettings = new DebugSettingsBuilder(this);
        debugSettings.geography = 1;
        ((ArrayList) debugSettings.testDeviceIds).add("B7A0596722726669F0A29CAA48B7D3B8");
        debugSettings.build();
        Log.d("consentFormTAG", "Release parameters setTagForUnderAgeOfConsent");
        d0_2 consentRequestParameters = new d0_2(5);
        consentRequestParameters.w = false;
        d0_2 consentRequestParameters2 = new d0_2(consentRequestParameters);
        ConsentState consentInformation = (ConsentState) ((LazyProvider) ConsentComponent.from(this).informationProvider).get();
        Log.d("consentFormTAG", "All is OK not Reset in release");
        Log.d("consentFormTAG", "consent ready for initialization");
        IndexedListener task = new IndexedListener(consentInformation, 9, consentRequester);
        ConsentErrorListener errorListener = new ConsentErrorListener(consentRequester);
        synchronized (consentInformation.lock) {
            consentInformation.updateRequested = true;
        }
        ConsentComponent consentService = consentInformation.component;
        // getClass() is called only to fail fast with a NullPointerException if the state has no
        // component.
        consentService.getClass();
        ConsentUpdateTask updateTask = new ConsentUpdateTask(consentService, this, consentRequestParameters2, task, errorListener, 0);
        ((Executor) consentService.executor).execute(updateTask);
        // Assigned after execute(), so the update may already be running on the executor when the
        // requester receives this reference.
        consentRequester.consentInformation = consentInformation;
    }

    public static int interMainSetting;
    public static int interHomeNav;
    public static int interPairedDevicesNav;

    public static int interPrivacyPolicyNav = 1;

    public static int interMoreAppsNav = 2;

    public static int interScanItem;






    public static int interPairedItem;
    public static int interHistoryItem = 3;

    public static int interSettingChangeLanguage;
    public static int interSettingPrivacyPolicy;





    public static boolean isFirstRun = true;

    public static boolean isConsentShown;

    public static String lastStatusText = "";
    public static int appOpenSplash = 1;
    public static int bannerSplashTop = 1;
    public static int bannerSplashBottom = 1;
    public static int bannerLanguageTop = 3;
    public static int bannerLanguageBottom;
    public static int bannerPermissionTop;
    public static int bannerPermissionBottom = 3;
    public static int bannerMainTop = 2;
    public static int bannerMainBottom = 1;
    public static int bannerSettingTop;
    public static int bannerSettingBottom = 1;
    public static int bannerPreviouslyPairedTop = 3;
    public static int bannerPreviouslyPairedBottom = 1;
    public static int bannerHistoryTop = 1;
    public static int bannerHistoryBottom = 3;
    public static int bluetoothFindingTop = 1;
    public static int bluetoothFindingBottom = 1;
    public static int interSelectLangApply;
    public TextView topText;

    public static int interMainBluetoothButton;
    public TextView bottomText;
    public static int interMainAnimationBluetoothButton;
    public static int interMainScanDevice;
    public static int interMainAlreadyPaired;

    /**
     * Chooses the next screen from the private app_prefs file. When language_activity is true, a
     * SplashRouter with argument 0 is posted; otherwise one with argument 1 is posted, each after
     * 2000 ms on a Handler bound to the calling thread's looper. For example, a first launch has
     * no saved key, so the default false selects argument 1.
     */
    public final void openNextScreenDelayed() {
        SharedPreferences prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        boolean isLanguageSet = prefs.getBoolean("language_activity", false);
        if (isLanguageSet) {
            new Handler().postDelayed(new SplashRouter(this, 0), 2000L);
        } else if (!isLanguageSet) {
            new Handler().postDelayed(new SplashRouter(this, 1), 2000L);
        }
    }

    /**
     * Called when an ad fails to load; navigation still proceeds after the two-second delay, so a
     * failed ad does not hold the user on the splash.
     */
    public final void onAdLoadFailed() {
        // logs the count before it is incremented
        Log.d("mmmm", "onAdFailedToLoad: activty " + adFailureCount++);
        openNextScreenDelayed();
    }

    /**
     * Builds the splash UI, then branches on connectivity: online chains a config fetch to the ad
     * loader, offline schedules navigation directly.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Window window = getWindow();
        // Clears one window flag and adds another before the status bar colour is taken from
        // R.color.splash_status_bar via PermissionRequester.getColor.
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(PermissionRequester.getColor(this, R.color.splash_status_bar));
        firstLayout = (LinearLayout) findViewById(R.id.firstlayout);
        secondLayout = (LinearLayout) findViewById(R.id.secondlayout);
        View imageView = findViewById(R.id.imgmain);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(com.Uniteda\u2026hMicspeaker.R.id.imgmain)");
        ((ImageView) imageView).animate().alpha(1.0f).scaleY(1.0f).scaleX(1.0f).setDuration(1000L).start();
        View topView = findViewById(R.id.toptxt);
        Intrinsics.checkNotNullExpressionValue(topView, "findViewById(com.Uniteda\u2026thMicspeaker.R.id.toptxt)");
        topText = (TextView) topView;
        View bottomView = findViewById(R.id.bttxt);
        Intrinsics.checkNotNullExpressionValue(bottomView, "findViewById(R.id.bttxt)");
        bottomText = (TextView) bottomView;

        // Both text views fade to alpha 1 over 3000 ms; if either field were null, the guards at
        // the end throw an uninitialized-property exception naming toptxt or bttxt.
        TextView textView2 = topText;
        if (textView2 != null) {
            textView2.animate().alpha(1.0f).setDuration(3000L).start();
            TextView textView3 = bottomText;
            if (textView3 != null) {
                textView3.animate().alpha(1.0f).setDuration(3000L).start();
                // Obtained from the app-wide AppInstance registry, whose RemoteConfigComponent
                // supplies the default RemoteConfig.
                RemoteConfig config = ((RemoteConfigComponent) AppInstance.getInstance().get(RemoteConfigComponent.class)).getDefault();
                Intrinsics.checkNotNullExpressionValue(config, "getInstance()");
                remoteConfig = config;
                ConnectionChecker connectionChecker = new ConnectionChecker(this);
                // Only the online branch starts the config fetch; the offline branch logs and goes
                // straight to delayed navigation.
                if (connectionChecker.isConnected()) {
                    // minimum fetch interval of zero seconds
                    H_2 settingsBuilder = new H_2();
                    long defaultInterval = FetchHandler.DEFAULT_MIN_FETCH_INTERVAL;
                    // The builder's a is copied into a fresh H_2, and that copy is what
                    // SettingsCallable receives.
                    settingsBuilder.a = 0L;
                    H_2 settings = new H_2();
                    settings.a = settingsBuilder.a;
                    if (remoteConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        throw null;
                    }
                    // Submitted to remoteConfig.executor through PermissionFlow.call; the returned
                    // value is not kept.
                    PermissionFlow.call(remoteConfig.executor, new SettingsCallable(remoteConfig, 1, settings));


                    if (remoteConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        throw null;
                    }
                    // fetch the config, then activate it
                    FetchHandler fetchHandler = remoteConfig.fetchHandler;
                    FetchMetadata metadata = fetchHandler.metadata;
                    metadata.getClass();
                    // Reads the stored minimum interval, falling back to
                    // DEFAULT_MIN_FETCH_INTERVAL when no value is saved; FetchContinuation
                    // receives this number.
                    long minimumInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
                    // Copied so that adding the fetch-type header leaves
                    // fetchHandler.customHeaders unchanged.
                    HashMap hashMap = new HashMap(fetchHandler.customHeaders);
                    hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                    // Chain: read the cached config on fetchHandler.executor, then run
                    // FetchContinuation with the interval and headers, then
                    // IndexedContinuation(26) on the immediate executor.
                    TaskImpl fetchTask = fetchHandler.configCache.get().continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, minimumInterval, hashMap)).onSuccessTask(ImmediateExecutor.INSTANCE, new IndexedContinuation(26));
                    // Activation is chained through onSuccessTask on remoteConfig.executor, after
                    // the fetch chain.
                    TaskImpl activateTask = fetchTask.onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig));
                    SplashConfigAdLoader splashConfigAdLoader = new SplashConfigAdLoader(this, 0);
                    Executor executor = MainExecutors.mainThread;
                    // Pairs SplashConfigAdLoader with MainExecutors.mainThread. The entry is
                    // queued on activateTask's listener list and registered for stop before
                    // flushListeners runs, so registration happens first.
                    CompletionListenerEntry completionListener = new CompletionListenerEntry(executor, splashConfigAdLoader);
                    activateTask.listenerQueue.add(completionListener);
                    // the listener is removed when this activity stops
                    FragmentHostController controller = fragments;
                    // Finds or creates the LifecycleFragment tagged SupportLifecycleFragmentImpl
                    // for this activity. The WeakHashMap cache skips the fragment-manager lookup
                    // on repeat calls and, having weak keys, does not keep the activity reachable.
                    WeakHashMap weakHashMap = LifecycleFragment.instances;
                    WeakReference weakReference = (WeakReference) weakHashMap.get(this);
                    // Null when no entry exists or the referenced fragment has already been
                    // collected.
                    LifecycleFragment fragment = (weakReference == null || (fragment = (LifecycleFragment) weakReference.get()) == null) ? null : fragment;
                    if (fragment == null) {
                        try {
                            fragment = (LifecycleFragment) ((FragmentHost) controller.host).manager.findByTag("SupportLifecycleFragmentImpl");
                        } catch (ClassCastException e) {
                            // A fragment with this tag but another type is reported as an
                            // IllegalStateException rather than a bare cast failure.
                            throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                        }
                        // A fragment that is already being removed is not reused; a new one is
                        // added under the same tag and committed.
                        if (fragment == null || fragment.removing) {
                            fragment = new LifecycleFragment();
                            BackNavigator backNavigator = ((FragmentHost) controller.host).manager;
                            backNavigator.getClass();
                            BackStackRecord backStackRecord = new BackStackRecord(backNavigator);
                            backStackRecord.addOp(0, fragment, "SupportLifecycleFragmentImpl", 1);
                            backStackRecord.commit(true);
                        }
                        weakHashMap.put(this, new WeakReference(fragment));
                    }
                    StopCallback stopCallback;
                    // The lookup and the creation of the StopCallback both happen while holding
                    // the fragment's monitor.
                    synchronized (fragment) {
                        stopCallback = (StopCallback) fragment.getCallbackOrNull(StopCallback.class, "TaskOnStopCallback");
                        if (stopCallback == null) {
                            stopCallback = new StopCallback(fragment);
                        }
                    }
                    stopCallback.register(completionListener);
                    activateTask.flushListeners();
                    return;
                }
                Log.d("mmmm", "no internet connection");
                openNextScreenDelayed();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bttxt");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toptxt");
        throw null;
    }


    /**
     * Location and Bluetooth scan and connect permissions, given as raw permission strings.
     */
    public final String[] requiredPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
}

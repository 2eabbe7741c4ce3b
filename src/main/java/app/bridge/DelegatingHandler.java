/*
 * Routes many unrelated callbacks through one adapter class: each constructor stores a delegate
 * object and a type code, and most methods cast delegate to the class they need, then forward to
 * it or act on it. Which methods work therefore depends on how the instance was built, and a
 * method called on an instance holding a different delegate fails with a ClassCastException. The
 * type code is read again only by onAdLoaded, to pick the screen that receives a loaded native ad.
 * The class also names, finds and writes files in a network cache directory, starts ad SDK
 * initialization and splash-screen ad loading, and builds ViewModel keys from class names.
 */
package app.bridge;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.UI.BlueToothFindingScreen;
import com.Altenex.bluetoothMicspeaker.UI.PreviuoslyPairedDevices;
import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ca;
import com.google.android.gms.internal.ads.Iv;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.q7;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.t7;
import com.google.android.gms.internal.ads.zb;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import ads.request.AdResultCallback;

import app.adapters.CallbackAdapter;
import app.adapters.ScheduleCallback;
import app.adsapi.AdRequestConfig;
import app.adsclient.AdsConfig;
import app.adsclient.AdsInitManager;
import app.adsclient.AdsServiceProxy;
import app.adsclient.InitStatusCallback;
import app.adsclient.RequestBuilderData;
import app.adsclient.RequestData;
import app.adsclient.RequestParcelFactory;
import app.adsutil.AdsExecutors;
import app.adsutil.AdsLog;
import app.analytics.AnalyticsBridge;
import app.analytics.AnalyticsBridgeImpl;
import app.api.ApiError;
import app.boundary.BoundaryProxies;
import app.callbacks.SplashConfigAdLoader;
import app.callbacks.SplashScreenRef;
import app.callbacks.VersionStepHandler;
import app.checks.ArgChecks;
import kotlin.coroutines.Continuation;
import app.ads2.SplashAdManager;
import flow.PermissionFlow;
import fragment.BackNavigator;
import app.fragments.LaunchedRequest;
import app.fragments.ScreenFragment;
import app.fragmentstore.FragmentStore;
import app.functions.UpdateFunction;
import app.handlers.EventReceiver;
import app.handlers.FallbackTransform;
import app.handlers.ResponseHandler;
import app.handlers.VersionedTransform;
import app.holders.HelperBridge;
import app.holders.ValueHolder;
import app.inject.LazyProvider;
import app.inputcontent.ContentInfoApi25;
import app.insets.InsetsListener;
import app.insets.InsetsSnapshot;
import app.insetui.InsetTracker;
import app.keyboard.ViewTask;
import app.latency.LatencyHost;
import app.legacy.LegacyContentInfo;
import app.measurement.AnalyticsEventListener;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.network.ResponseListener;
import app.overlay.OverlayEventReporter;
import app.preferences.FlagSettingCoroutine;
import app.provider.QueryWrapper;
import app.reflect.ClassRef;
import app.reflect.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import app.result.ResultCallback;
import app.result.ResultData;
import app.runnables.InitRunnable;
import app.sessions.SessionEvent;
import app.settings.CrashSettings;
import app.settings.SettingsTransform;
import app.store.KeyValueStore;
import app.streams.ValueStream;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import app.tasks.TaskContinuation;
import tasks.TaskImpl;
import app.text.TextJoin;
import app.time.TimeSource;
import app.transport.EventPriority;
import app.transport.EventTransportFactory;
import app.transport.PayloadEncoding;
import app.transport.TransportEvent;
import app.transportimpl.DefaultTransportFactory;
import app.viewmodel.CreationExtrasBase;
import app.viewmodel.ProviderImpl;
import app.webkit.WebViewFactoryAdapter;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONObject;

/**
 * Implements many interfaces at once, but each instance can serve only the roles whose methods
 * expect the object actually stored in delegate.
 */
public class DelegatingHandler implements TaskContinuation, ResponseListener, EventReceiver, QueryWrapper, WebViewFactoryAdapter, SuccessListener, FailureListener, CancelListener, av, KeyValueStore, MenuCallback, AdResultCallback, ResultCallback, InsetsListener {
    /**
     * Cast without any check by nearly every method, so its runtime class must match the method
     * being called; some constructors leave it null.
     */
    public Object delegate;
    /**
     * Set by every constructor, but read afterwards only by onAdLoaded; all other methods ignore
     * it.
     */
    public int type;

    /**
     * General-purpose constructor: the caller must pair a delegate with the type code that the
     * methods it will call expect.
     */
    public DelegatingHandler(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Wraps the content URI, description and link URI in a version-specific holder:
     * ContentInfoApi25 on API 25 (N_MR1) and above, otherwise LegacyContentInfo, which is also
     * given the value 16.
     */
    public DelegatingHandler(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.type = 12;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.delegate = new ContentInfoApi25(contentUri, description, linkUri);
        } else {
            this.delegate = new LegacyContentInfo(contentUri, description, linkUri, 16);
        }
    }

    /**
     * Builds a ProviderImpl over the store and factory with empty creation extras; getViewModel
     * later casts delegate back to ProviderImpl to look up instances.
     */
    public DelegatingHandler(ViewModelStore store, ViewModelProvider.Factory factoryProvider) {
        this.type = 14;
        Intrinsics.checkNotNullParameter(store, "store");
        CreationExtrasBase defaultCreationExtras = CreationExtrasBase.EMPTY;
        this.type = 14;
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        this.delegate = new ProviderImpl(store, factoryProvider, defaultCreationExtras);
    }

    /**
     * A null editText fails in ArgChecks with the given message before any HelperBridge is
     * created.
     */
    public DelegatingHandler(EditText editText) {
        this.type = 20;
        ArgChecks.requireNonNull(editText, "editText cannot be null");
        this.delegate = new HelperBridge(editText);
    }

    /**
     * Acquires an unstable client for the provider behind uri; the Android call returns null when
     * no provider matches, and both query and close tolerate a null delegate.
     */
    public DelegatingHandler(Context context, Uri uri) {
        this.type = 7;
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * The value is stored as the type code and also chooses the delegate; codes other than 9 and
     * 16 leave delegate null.
     */
    public DelegatingHandler(int initialState) {
        this.type = initialState;
        switch (initialState) {
            case 9:
                // A count of one means the first call to onFinished, onComplete or onFailure
                // releases any thread waiting on the latch; later countDown calls have no effect
                // once the count is zero.
                this.delegate = new CountDownLatch(1);
                break;
            case 16:
                // Type 16 holds a ConcurrentHashMap, which allows concurrent reads and writes
                // without outside locking.
                this.delegate = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
            default:
                break;
        }
    }

    /**
     * Releases the shared latch; valid only on an instance built with type 9, as onComplete and
     * onFailure are.
     */
    @Override
    public void onFinished() {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Builds a cache file name from a key, and the result is deterministic, so writeCacheFile and
     * findCachedFile agree on names. When temp is true, ".temp" is joined in front of the
     * extension, so temp and final names never collide.
     */
    public static String cacheFileName(String str, CacheFileType fileType, boolean temp) {
        String extension = fileType.extension;
        if (temp) {
            extension = TextJoin.joinPair(".temp", extension);
        }
        // Removes every run of non-word characters, so "a/b.c" and "a-b-c" both become "abc" and
        // share one file name.
        String replaceAll = str.replaceAll("\\W+", "");
        // Names too long for the file system are replaced by their MD5 hash
        if (replaceAll.length() > 242 - extension.length()) {
            try {
                // MD5 produces 16 bytes, which become 32 hex characters, well under the length
                // limit.
                byte[] digest = MessageDigest.getInstance("MD5").digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // The %x format treats a Byte as unsigned within 8 bits, so -1 prints as ff
                    // and 10 prints as 0a; each byte always gives exactly two characters.
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // When MD5 is unavailable, the name is cut to exactly the allowed length rather
                // than hashed.
                replaceAll = replaceAll.substring(0, 242 - extension.length());
            }
        }
        return TextJoin.joinTriple("lottie_cache_", replaceAll, extension);
    }

    /**
     * Does nothing when the menu closes.
     */
    @Override
    public void onMenuClosed(MenuModel menu) {
    }

    /**
     * Turns an overlay event into a state change or a named event on the OverlayEventReporter held
     * in delegate. The string field b, when non-empty, is first stored as the overlay id, unless
     * the config flag read here is true.
     */
    public void onLmdOverlayEvent(Iv iv) {
        String str;
        OverlayEventReporter reporter = (OverlayEventReporter) this.delegate;
        // Fails fast with a NullPointerException if delegate is null, before any state is touched.
        reporter.getClass();
        String str2 = iv.b;
        if (!TextUtils.isEmpty(str2)) {
            q7 flag = t7.za;
            AdsConfig config = AdsConfig.instance;
            if (!((Boolean) config.flags.get(flag))) {
                reporter.overlayId = str2;
            }
        }
        // Maps the integer field a to an action: 8152 sends onLMDOverlayOpened, 8153 sends
        // onLMDOverlayClicked, 8155 sends onLMDOverlayClose, 8157 resets state, 8160 to 8162
        // report a failure, and any other value is ignored.
        int code = iv.a;
        if (code != 8152) {
            if (code != 8153) {
                if (code != 8155) {
                    switch (code) {
                        case 8157:
                            // Clears the id, data and active flag without dispatching any event.
                            reporter.overlayId = null;
                            reporter.overlayData = null;
                            reporter.active = false;
                            return;
                        case 8160:
                        case 8161:
                        case 8162:
                            HashMap hashMap = new HashMap();
                            // The code is sent as its decimal string, so 8161 dispatches
                            // onLMDOverlayFailedToOpen with error=8161.
                            hashMap.put("error", String.valueOf(code));
                            reporter.dispatch(hashMap, "onLMDOverlayFailedToOpen");
                            return;
                        default:
                            return;
                    }
                }
                str = "onLMDOverlayClose";
            } else {
                str = "onLMDOverlayClicked";
            }
        } else {
            str = "onLMDOverlayOpened";
        }
        // Open, click and close events all dispatch an empty parameter map under their event name.
        reporter.dispatch(new HashMap(), str);
    }

    /**
     * Throws th unchanged, including checked exceptions, without declaring them; the
     * RuntimeException return type lets callers write "throw rethrowUnchecked(th)" so the compiler
     * treats that branch as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public String[] getSupportedFeatures() {
        // Passes the call straight through to the factory held in delegate.
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * Same latch release as onFinished; the completed value is ignored.
     */
    @Override
    public void onComplete(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory's raw result is passed through BoundaryProxies.castTo so callers receive it
        // as WebViewProviderBoundaryInterface.
        return (WebViewProviderBoundaryInterface) BoundaryProxies.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    /**
     * Post-processes an app set ID task using the ValueHolder in delegate. Successful or canceled
     * tasks, failures whose exception is not an ApiError, and any unlisted status code are all
     * returned unchanged.
     */
    @Override
    public Object handleAppSetIdResult(TaskImpl task) {
        ValueHolder holder = (ValueHolder) this.delegate;
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (!(exception instanceof ApiError)) {
                return task;
            }
            int statusCode = ((ApiError) exception).status.statusCode;
            // Status codes 43001, 43002, 43003 and 17 skip this block and request the ID again;
            // 43000 and 15 get a replacement message; any other code returns the original task.
            if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                if (statusCode == 43000) {
                    exception = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                } else if (statusCode != 15) {
                    return task;
                } else {
                    exception = new Exception("The operation to get app set ID timed out. Please try again later.");
                }
                // The new failed task carries a plain Exception with the message, so the ApiError
                // and its status code are no longer visible to callers.
                return app.flow.PermissionFlow.failedTask(exception);
            }
            // Retries through the HelperBridge stored in holder.value and returns its task in
            // place of the failed one.
            return ((HelperBridge) holder.value).fetchAppSetId();
        }
        return task;
    }

    @Override
    public void onNetworkResponse(String str, int status, IOException iOException, byte[] bArr, Map map) {
        ((ResponseHandler) this.delegate).handleResponse(str, status, iOException, bArr, map);
    }

    @Override
    public void deliverActivityResult(Object obj) {
        // Delivers a returned activity result to the fragment that started the request, using the
        // BackNavigator in delegate.
        ResultData result = (ResultData) obj;
        BackNavigator backNavigator = (BackNavigator) this.delegate;
        // pollFirst removes the oldest pending launch, so results are matched to launches in the
        // order they were started; with nothing pending, the result is logged and dropped.
        LaunchedRequest request = (LaunchedRequest) backNavigator.pendingLaunches.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        FragmentStore fragmentStore = backNavigator.fragmentStore;
        String str = request.who;
        // The fragment is looked up by its who string; if it no longer exists, the result is
        // logged and discarded.
        ScreenFragment fragment = fragmentStore.findFragmentByWho(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
            return;
        }
        // The request code comes from the saved launch, while the result code and data come from
        // the delivered result.
        fragment.onActivityResult(request.requestCode, result.resultCode, result.data);
    }

    /**
     * Always returns false for every item; the getClass call only forces the cast and a null check
     * on delegate.
     */
    @Override
    public boolean onNavigationItemSelected(MenuModel menu, MenuItem menuItem) {
        ((NavigationView) this.delegate).getClass();
        return false;
    }

    @Override
    public void m(int event, long startTime) {
        ((LatencyHost) this.delegate).reporter.reportSuccess(event, System.currentTimeMillis() - startTime);
    }

    public void reportSession(SessionEvent sessionEvent) {
        // Resolves the transport factory lazily on each call, then schedules the session event as
        // JSON on the named transport at default priority, using a CallbackAdapter built with code
        // 14 on this instance as the transformer.
        EventTransportFactory transportFactory = (EventTransportFactory) ((LazyProvider) this.delegate).get();
        PayloadEncoding encoding = new PayloadEncoding("json");
        CallbackAdapter transformer = new CallbackAdapter(this, 14);
        ((DefaultTransportFactory) transportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new TransportEvent(sessionEvent, EventPriority.DEFAULT), new ScheduleCallback(5));
    }

    /**
     * Does nothing unless enabled. Otherwise it joins or starts SDK initialization on the
     * Splash_Screen in delegate, then picks the splash interstitial or the next screen, and
     * finally loads the top and bottom ad slots according to static Splash_Screen settings.
     */
    public void initializeAds(boolean enabled) {
        if (enabled) {
            Splash_Screen splash_Screen = (Splash_Screen) this.delegate;
            SplashScreenRef initListener = new SplashScreenRef(splash_Screen);
            AdsInitManager manager = AdsInitManager.getInstance();
            Object obj = manager.stateLock;
            boolean startInitialization = false;
            // Under stateLock, exactly one of three outcomes happens: queue behind an
            // initialization already running, notify MyApp at once if initialization is done, or
            // claim the initialization for this call.
            synchronized (obj) {
                if (manager.initializing) {
                    ((ArrayList) manager.pendingListeners).add(initListener);
                } else if (manager.initialized) {
                    // The returned status is discarded; MyApp.onAdsReady is called directly
                    // instead of waiting for a listener.
                    manager.getInitStatus();
                    Intrinsics.checkNotNullParameter(splash_Screen, "this$0");
                    MyApp.onAdsReady(splash_Screen);
                } else {
                    // The flag is set before the lock is released, so a concurrent caller sees
                    // initializing and only queues its listener.
                    manager.initializing = true;
                    ((ArrayList) manager.pendingListeners).add(initListener);
                    startInitialization = true;
                }
            }
            // Only the first caller starts the SDK setup, after leaving the state lock
            if (startInitialization) {
                // A null splash screen fails here, on the starting path only, before any service
                // binding.
                if (splash_Screen == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                synchronized (manager.settingsLock) {
                    // Binding and callback registration share one try block, so a RemoteException
                    // is logged and skips the remaining registrations, but the thread choice below
                    // still runs.
                    try {
                        manager.bindService(splash_Screen);
                        ((AdsServiceProxy) manager.service).registerInitCallback(new InitStatusCallback(manager, 0));
                        ((AdsServiceProxy) manager.service).registerAdapterCreator(new Ca());
                        AdRequestConfig requestConfig = (AdRequestConfig) manager.requestConfig;
                        requestConfig.getClass();
                        AdRequestConfig requestConfig2 = (AdRequestConfig) manager.requestConfig;
                        requestConfig2.getClass();
                    } catch (RemoteException e) {
                        AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                    }
                    t7.a(splash_Screen);
                    Boolean bool = (Boolean) S7.a.t();
                    q7 threadFlag = t7.ha;
                    // Both asynchronous paths also require the same config flag, so with that flag
                    // false initialization always runs synchronously on the calling thread.
                    if (bool.booleanValue() && ((Boolean) AdsConfig.instance.flags.get(threadFlag)).booleanValue()) {
                        AdsLog.info("Initializing on bg thread");
                        AdsExecutors.background.execute(new InitRunnable(manager, 26, splash_Screen));
                    } else if (((Boolean) S7.b.t()).booleanValue() && ((Boolean) AdsConfig.instance.flags.get(threadFlag)).booleanValue()) {
                        AdsExecutors.worker.execute(new oy(manager, 23, splash_Screen));
                    } else {
                        AdsLog.info("Initializing on calling thread");
                        manager.initializeNow(splash_Screen);
                    }
                }
            }
            // Runs on every enabled call, whether this call started initialization, queued behind
            // it or found it already finished.
            Splash_Screen splash_Screen2 = (Splash_Screen) this.delegate;
            int interstitialType = Splash_Screen.appOpenSplash;
            // A value of 1 shows a splash ad through SplashAdManager; any other value skips the ad
            // and schedules the next screen directly.
            if (interstitialType == 1) {
                splash_Screen2.getClass();
                SplashAdManager splashInterstitial = new SplashAdManager(splash_Screen2, splash_Screen2);
                splashInterstitial.showAd();
            } else {
                splash_Screen2.openNextScreenDelayed();
            }
            Splash_Screen splash_Screen3 = (Splash_Screen) this.delegate;
            // Top slot: 1 loads a standard banner into firstLayout, 2 loads a collapsible banner
            // with true, 3 loads a native ad, and any other value loads nothing.
            int topAdType = Splash_Screen.bannerSplashTop;
            if (topAdType == 1) {
                PermissionFlow.loadBanner(splash_Screen3, splash_Screen3.firstLayout);
            } else if (topAdType == 2) {
                Log.d("adtype", " collapsibleBannerAd: ");
                PermissionFlow.loadCollapsibleBanner(splash_Screen3, splash_Screen3.firstLayout, true);
            } else if (topAdType == 3) {
                Log.d("adtype", " splashTop: " + Splash_Screen.bannerSplashTop);
                AdLoader.Builder topBuilder = new AdLoader.Builder(splash_Screen3, splash_Screen3.getString(R.string.admob_native_id));
                // The top native loader passes 2 to SplashConfigAdLoader and 15 to
                // VersionStepHandler; the bottom loader passes 1 and 14, which distinguishes the
                // two slots.
                topBuilder.forNativeAd(new SplashConfigAdLoader(splash_Screen3, 2));
                topBuilder.withAdListener(new VersionStepHandler(15));
                try {
                    int lastOption = 0;
                    // Options must be set on the builder before build(); if the call fails, the
                    // failure is logged and loading continues with the builder's current options.
                    topBuilder.delegate.setNativeAdOptions(new q8(4, false, -1, false, 1, null, false, 0, 0, false, lastOption));
                } catch (RemoteException e10) {
                    AdsLog.warn("Failed to specify native ad options", e10);
                }
                AdLoader topLoader = topBuilder.build();
                RequestBuilderData topRequestBuilder = new RequestBuilderData();
                // Every request from this method carries the same fixed test device id.
                topRequestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                RequestData topRequest = new RequestData(topRequestBuilder);
                Context context = topLoader.context;
                t7.a(context);
                Boolean bool2 = (Boolean) S7.c.t();
                q7 loadFlag = t7.ia;
                // Loads on the worker executor only when both checks pass; otherwise it loads
                // synchronously, and a RemoteException is logged rather than thrown.
                if (bool2.booleanValue() && ((Boolean) AdsConfig.instance.flags.get(loadFlag)).booleanValue()) {
                    AdsExecutors.worker.execute(new oy(topLoader, 18, topRequest));
                } else {
                    try {
                        topLoader.delegate.loadAd(RequestParcelFactory.create(context, topRequest));
                    } catch (RemoteException e11) {
                        AdsLog.error("Failed to load ad.", e11);
                    }
                }
            }
            Splash_Screen splash_Screen4 = (Splash_Screen) this.delegate;
            // Bottom slot mirrors the top one, using secondLayout and false for the collapsible
            // banner.
            int bottomAdType = Splash_Screen.bannerSplashBottom;
            if (bottomAdType == 1) {
                PermissionFlow.loadBanner(splash_Screen4, splash_Screen4.secondLayout);
            } else if (bottomAdType == 2) {
                PermissionFlow.loadCollapsibleBanner(splash_Screen4, splash_Screen4.secondLayout, false);
            } else if (bottomAdType == 3) {
                Log.d("adtype", " splashBottom: " + Splash_Screen.bannerSplashBottom);
                AdLoader.Builder bottomBuilder = new AdLoader.Builder(splash_Screen4, splash_Screen4.getString(R.string.admob_native_id));
                bottomBuilder.forNativeAd(new SplashConfigAdLoader(splash_Screen4, 1));
                bottomBuilder.withAdListener(new VersionStepHandler(14));
                try {
                    bottomBuilder.delegate.setNativeAdOptions(new q8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
                } catch (RemoteException e12) {
                    AdsLog.warn("Failed to specify native ad options", e12);
                }
                AdLoader bottomLoader = bottomBuilder.build();
                RequestBuilderData bottomRequestBuilder = new RequestBuilderData();
                bottomRequestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                RequestData bottomRequest = new RequestData(bottomRequestBuilder);
                Context context2 = bottomLoader.context;
                t7.a(context2);
                Boolean bool3 = (Boolean) S7.c.t();
                q7 bottomLoadFlag = t7.ia;
                if (bool3.booleanValue() && ((Boolean) AdsConfig.instance.flags.get(bottomLoadFlag)).booleanValue()) {
                    AdsExecutors.worker.execute(new oy(bottomLoader, 18, bottomRequest));
                } else {
                    try {
                        bottomLoader.delegate.loadAd(RequestParcelFactory.create(context2, bottomRequest));
                    } catch (RemoteException e13) {
                        AdsLog.error("Failed to load ad.", e13);
                    }
                }
            }
            Log.d("nolan", "Yes RequestAd Main, " + enabled);
        }
    }

    /**
     * Derives the default key for a ViewModel class and fetches or creates it through the
     * ProviderImpl in delegate. A class not found in kotlinNames uses its canonical name, so a
     * class with canonical name com.x.MainVm gets the key
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.MainVm".
     */
    public ViewModel getViewModel(Class cls) {
        ClassRef classRef = ClassRefs.of(cls);
        Class jClass = classRef.jClass;
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        String name = null;
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            boolean array = jClass.isArray();
            HashMap kotlinNames = ClassRef.kotlinNames;
            // A primitive array whose component name is in kotlinNames uses that name plus
            // "Array"; all other arrays share the name kotlin.Array.
            if (array) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = (String) kotlinNames.get(componentType.getName());
                    if (primitiveName != null) {
                        name = primitiveName.concat("Array");
                    }
                }
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                name = (String) kotlinNames.get(jClass.getName());
                if (name == null) {
                    name = jClass.getCanonicalName();
                }
            }
        }
        // Local and anonymous classes leave name null and throw here, as does any class whose
        // getCanonicalName returns null.
        if (name != null) {
            return ((ProviderImpl) this.delegate).get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    /**
     * Looks for a final, non-temp cache file for the key, trying JSON, then ZIP, then GZIP, and
     * returns the first one that exists; if several exist, JSON wins; returns null when none
     * exists.
     */
    public File findCachedFile(String str) {
        File file = new File(getNetworkCacheDir(), cacheFileName(str, CacheFileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), cacheFileName(str, CacheFileType.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), cacheFileName(str, CacheFileType.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Like createWebView, passes the factory's result through BoundaryProxies.castTo to expose
        // it as the statics interface.
        return (StaticsBoundaryInterface) BoundaryProxies.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public void close() {
        // A null client, which happens when no provider matched the uri, makes close a no-op.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Runs the query with the fixed selection "query = ?", filling the placeholder from strArr2;
     * it returns null both when there is no client and when the remote call fails.
     */
    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public Object collectWithContext(UpdateFunction transform, Continuation callback) {
        // Wraps transform in a FlagSettingCoroutine and hands it to the KeyValueStore in delegate,
        // which decides how the update runs.
        FlagSettingCoroutine flagSettingCoroutine = new FlagSettingCoroutine(transform, null);
        return ((KeyValueStore) this.delegate).collectWithContext(flagSettingCoroutine, callback);
    }

    /**
     * Registers listener at most once with the SDK object in delegate. Duplicates are detected by
     * equals on the first element of each stored Pair, and a duplicate is logged and ignored.
     */
    public void addEventListener(AnalyticsEventListener listener) {
        l0_2 measurementSdk = (l0_2) this.delegate;
        measurementSdk.getClass();
        ArrayList arrayList = measurementSdk.e;
        k0_2 listenerWrapper;
        // The check and the add happen under the same lock on list e, so two threads cannot both
        // register the same listener.
        synchronized (arrayList) {
            for (int index = 0; index < measurementSdk.e.size(); index++) {
                if (listener.equals(((Pair) measurementSdk.e.get(index)).first)) {
                    Log.w(measurementSdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            listenerWrapper = new k0_2(listener);
            measurementSdk.e.add(new Pair(listener, listenerWrapper));
        }
        // Registration happens outside the list lock. When field i is null, or direct registration
        // throws one of the listed exceptions, the wrapper is handed to f in an r0_2 task instead.
        if (measurementSdk.i != null) {
            try {
                measurementSdk.i.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w(measurementSdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurementSdk.f(new r0_2(measurementSdk, listenerWrapper, 2));
    }

    /**
     * Copies the left, top and right insets into the InsetTracker and reapplies them; the bottom
     * inset is not recorded, and the snapshot is returned unchanged.
     */
    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        int left = insets.getLeftInset();
        InsetTracker tracker = (InsetTracker) this.delegate;
        tracker.insetLeft = left;
        tracker.insetTop = insets.getTopInset();
        tracker.insetRight = insets.getRightInset();
        tracker.applyInsets();
        return insets;
    }

    /**
     * Picks a view to act on and posts a ViewTask for it. A text editor, or any view in edit mode,
     * requests focus and becomes the target; otherwise the view currently focused in the window is
     * used, with the content root as a last resort.
     */
    public void focusView() {
        View view = (View) this.delegate;
        if (view == null) {
            return;
        }
        View target;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            target = view;
        } else {
            target = view.getRootView().findFocus();
        }
        if (target == null) {
            target = view.getRootView().findViewById(android.R.id.content);
        }
        // Nothing is posted unless the target's window has focus; posting defers the task to the
        // view's message queue rather than running it now.
        if (target == null || !target.hasWindowFocus()) {
            return;
        }
        target.post(new ViewTask(target, 2));
    }

    /**
     * Picks a settings transform by settings_version and builds settings from the JSON with the
     * TimeSource in delegate. Only version 3 uses VersionedTransform; any other version logs an
     * error and uses FallbackTransform.
     */
    public CrashSettings parseSettings(JSONObject jSONObject) {
        SettingsTransform transform;
        int transformId;
        try {
            TimeSource timeSource = (TimeSource) this.delegate;
            int settingsVersion = jSONObject.getInt("settings_version");
            transform = switch (settingsVersion) {
                case 3 -> {
                    transformId = 19;
                    yield new VersionedTransform(transformId);
                }
                default -> {
                    Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
                    transformId = 18;
                    yield new FallbackTransform(transformId);
                }
            };
            return transform.buildFromJson(timeSource, jSONObject);
        } catch (Throwable th) {
            // A missing or non-integer settings_version raises a checked JSONException, which
            // leaves this method unwrapped through rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public ValueStream getData() {
        // Passes through to the KeyValueStore in delegate.
        return ((KeyValueStore) this.delegate).getData();
    }

    @Override
    public void logEvent(Bundle bundle) {
        ((AnalyticsBridgeImpl) ((AnalyticsBridge) this.delegate)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Returns the cache subdirectory under the Context held in the CallbackAdapter, creating it if
     * needed. A plain file with the same name is deleted first so that the directory can be
     * created; the results of delete and mkdirs are not checked.
     */
    public File getNetworkCacheDir() {
        CallbackAdapter adapter = (CallbackAdapter) this.delegate;
        adapter.getClass();
        File file = new File(((Context) adapter.target).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public void v(int event, long startTime, String str) {
        ((LatencyHost) this.delegate).reporter.reportFailure(event, System.currentTimeMillis() - startTime, null, null, str);
    }

    /**
     * Copies the stream into a file with the temp name for the key and returns it. Because
     * findCachedFile looks only for non-temp names, it will not find the file under this name.
     */
    public File writeCacheFile(String str, InputStream inputStream, CacheFileType fileType) throws IOException {
        String cacheFileName = cacheFileName(str, fileType, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    // Copies in 1024-byte chunks until read returns -1, so a 2500-byte stream is
                    // written as 1024, 1024 and 452 bytes.
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
                return file;
            } finally {
                // The output is closed first and the input stream second, and both close even when
                // reading or writing throws.
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Fills a small native ad template and places it in a screen chosen by type: 22 targets
     * BlueToothFindingScreen's bottom container, 23 targets PreviuoslyPairedDevices' top
     * container, and any other value targets SelectionScreen's bottom container.
     */
    @Override
    public void onAdLoaded(zb nativeAd) {
        int adScreen = this.type;
        if (adScreen != 22) {
            if (adScreen != 23) {
                SelectionScreen selectionScreen = (SelectionScreen) this.delegate;
                ViewGroup viewGroup = selectionScreen.bottomAdContainer;
                NativeAdView nativeAdView = (NativeAdView) selectionScreen.getLayoutInflater().inflate(R.layout.templates_native_small, null);
                ImageView imageView = (ImageView) nativeAdView.findViewById(R.id.ad_app_icon);
                TextView textView = (TextView) nativeAdView.findViewById(R.id.ad_headline);
                TextView textView2 = (TextView) nativeAdView.findViewById(R.id.ad_body);
                TextView textView3 = (TextView) nativeAdView.findViewById(R.id.ad_call_to_action);
                TextView textView4 = (TextView) nativeAdView.findViewById(R.id.ad_price);
                TextView textView5 = (TextView) nativeAdView.findViewById(R.id.ad_advertiser);
                NativeAd.Image icon = nativeAd.c;
                // The icon is optional; without one the template's image view keeps its layout
                // default.
                if (icon != null) {
                    imageView.setImageDrawable(icon.getDrawable());
                }
                textView.setText(nativeAd.a());
                textView2.setText(nativeAd.b());
                textView3.setText(nativeAd.d());
                textView4.setText(nativeAd.e());
                textView5.setText(nativeAd.c());
                // Clearing the container first keeps at most one ad view in it, even when ads load
                // repeatedly.
                viewGroup.removeAllViews();
                viewGroup.addView(nativeAdView);
                Log.d("adtype", "loadSplashNativeTop: loaded");
                return;
            }
            PreviuoslyPairedDevices previuoslyPairedDevices = (PreviuoslyPairedDevices) this.delegate;
            ViewGroup viewGroup2 = previuoslyPairedDevices.topAdContainer;
            NativeAdView nativeAdView2 = (NativeAdView) previuoslyPairedDevices.getLayoutInflater().inflate(R.layout.templates_native_small, null);
            ImageView imageView2 = (ImageView) nativeAdView2.findViewById(R.id.ad_app_icon);
            TextView textView6 = (TextView) nativeAdView2.findViewById(R.id.ad_headline);
            TextView textView7 = (TextView) nativeAdView2.findViewById(R.id.ad_body);
            TextView textView8 = (TextView) nativeAdView2.findViewById(R.id.ad_call_to_action);
            TextView textView9 = (TextView) nativeAdView2.findViewById(R.id.ad_price);
            TextView textView10 = (TextView) nativeAdView2.findViewById(R.id.ad_advertiser);
            NativeAd.Image icon2 = nativeAd.c;
            if (icon2 != null) {
                imageView2.setImageDrawable(icon2.getDrawable());
            }
            textView6.setText(nativeAd.a());
            textView7.setText(nativeAd.b());
            textView8.setText(nativeAd.d());
            textView9.setText(nativeAd.e());
            textView10.setText(nativeAd.c());
            viewGroup2.removeAllViews();
            viewGroup2.addView(nativeAdView2);
            Log.d("adtype", "loadSplashNativeTop: loaded");
            return;
        }
        BlueToothFindingScreen blueToothFindingScreen = (BlueToothFindingScreen) this.delegate;
        ViewGroup viewGroup3 = blueToothFindingScreen.bottomAdContainer;
        NativeAdView nativeAdView3 = (NativeAdView) blueToothFindingScreen.getLayoutInflater().inflate(R.layout.templates_native_small, null);
        ImageView imageView3 = (ImageView) nativeAdView3.findViewById(R.id.ad_app_icon);
        TextView textView11 = (TextView) nativeAdView3.findViewById(R.id.ad_headline);
        TextView textView12 = (TextView) nativeAdView3.findViewById(R.id.ad_body);
        TextView textView13 = (TextView) nativeAdView3.findViewById(R.id.ad_call_to_action);
        TextView textView14 = (TextView) nativeAdView3.findViewById(R.id.ad_price);
        TextView textView15 = (TextView) nativeAdView3.findViewById(R.id.ad_advertiser);
        NativeAd.Image icon3 = nativeAd.c;
        if (icon3 != null) {
            imageView3.setImageDrawable(icon3.getDrawable());
        }
        textView11.setText(nativeAd.a());
        textView12.setText(nativeAd.b());
        textView13.setText(nativeAd.d());
        textView14.setText(nativeAd.e());
        textView15.setText(nativeAd.c());
        viewGroup3.removeAllViews();
        viewGroup3.addView(nativeAdView3);
        Log.d("adtype", "loadSplashNativeTop: loaded");
    }
}

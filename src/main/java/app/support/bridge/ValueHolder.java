/*
 * Lets one class serve many unrelated callback and helper roles: the int kind picks the role, and
 * value holds the object that role works on. Each constructor fixes kind and builds or stores
 * value; each interface method casts value to the type its role expects, so a method called on an
 * instance built for another role fails with ClassCastException. The roles include consent-source
 * encoding, measurement session start, schema migration registration, reading cached settings
 * JSON, ad session web messages, RecyclerView bounds and change callbacks, window insets, native
 * ad display and latch-based waiting. Shared state is only kind and value, and no method changes
 * kind after construction.
 */
package app.support.bridge;

import adrequest.RequestBuilder;
import async.AsyncJob;
import boundary.ProxyFactory;
import kotlin.jvm.internal.Intrinsics;
import common.Checks;
import components.ComponentProvider;
import coordinator.ChildLayoutParams;
import deferral.ProviderHandler;
import emoji.TextViewHelper;
import encoding.Digests;
import encoding.JsonDefaults;
import encoding.JsonWritable;
import futures.FutureCompleter;
import futures.FutureResolver;
import insets.InsetBox;
import ioutil.StreamUtils;
import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.LogEventTask;
import measurement.MeasurementClient;
import measurement.MeasurementComponent;
import measurement.MeasurementEntry;
import measurement.MeasurementEventListener;
import measurement.MeasurementHub;
import measurement.MeasurementLogger;
import measurement.MeasurementPreferences;
import measurement.ValueCallable;
import migration.SchemaMigration;
import nativead.NativeAdLoadedListener;
import navmenu.InsetFrameLayout;
import navmenu.MenuPresenter;
import persistence.FileStore;
import tasks.CancelListener;
import tasks.FailureListener;
import com.google.android.gms.tasks.Task;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import validation.Arguments;
import viewcompat.ContentBuilder;
import viewcompat.ContentData;
import viewcompat.ContentHelper;
import viewcompat.InsetsCompat;
import viewcompat.InsetsControllerImpl;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewHelper;
import webcompat.Features;
import webcompat.ReplyProxy;
import webmessage.MessagePayload;
import wrappers.ObjectHolder;

import android.app.ActivityManager;
import android.content.ClipData;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.UI.MyHistoryScreen;
import com.Altenex.bluetoothMicspeaker.UI.PreviuoslyPairedDevices;
import com.Altenex.bluetoothMicspeaker.UI.Settings_Screen;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.AdSession;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.JsMessageHandler;
import com.google.android.gms.internal.ads.JsSessionService;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.material.navigation.NavigationView;

import app.bridge.DelegatingHandler;
import ads.request.AdResultCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class ValueHolder implements ListUpdateListener, BoundsCallback, InsetsListener, NativeAdLoadedListener, TaskContinuation, MeasurementEventListener, WebMessageListenerBoundaryInterface, ContentBuilder, ProviderHandler, FutureResolver, JsonWritable, SuccessListener, FailureListener, CancelListener
{
    // Selects which role this instance plays and how value is interpreted.
    public final int kind;
    /**
     * The object the current role operates on; its runtime type depends on kind and on which
     * constructor ran. The (kind, flag) constructor leaves it null, so the caller must assign it
     * before calling any method.
     */
    public Object value;

    /**
     * Kind 9 starts with an empty consent map, 18 with a request builder holding one test device,
     * and 26 with a latch of count 1, so a single countDown releases waiters. Any other kind gets
     * a LinkedHashMap, which is the shape addMigrations expects.
     */
    public ValueHolder(int kind) {
        this.kind = kind;
        switch (kind){
            case 9:
                this.value = new EnumMap<>(ConsentType.class);
                break;
            case 18: {
                RequestBuilder builder = new RequestBuilder();
                this.value = builder;
                // storeAdBundle removes this entry again when the stored bundle sets its emulator
                // flag.
                builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            }
            case 26:
                this.value = new CountDownLatch(1);
                break;
            default:
                this.value = new LinkedHashMap();
                break;
        }
    }

    /**
     * Does not touch value, so it stays null until the caller sets it.
     */
    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Stores the given object as is, without a type or null check; a wrong type only shows up when
     * a role method casts it.
     */
    public ValueHolder(Object object, int kind) {
        this.kind = kind;
        this.value = object;
    }

    /**
     * Runs on the measurement worker thread. A new session starts here only if the stored session
     * has expired at the current wall-clock time and the process reports foreground importance
     * (100). Otherwise startNewSession stays set, so a later onActivityResumed starts the session
     * instead.
     */
    public void detectForeground()
    {
        MeasurementComponent component = (MeasurementComponent)this.value;
        component.checkOnWorkerThread();
        MeasurementPreferences preferences = component.getPreferences();
        MeasurementHub hub = (MeasurementHub)component.hub;
        hub.clock.getClass();
        if (preferences.isSessionExpired(System.currentTimeMillis())) {
            // The flag is set before the foreground check so the restart is not lost when the app
            // is in the background.
            component.getPreferences().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance == 100) {
                component.getLogger().verboseLog.log("Detected application was in foreground");
                hub.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Maps a numeric code to a source: 0 and -20 give API, 30 gives INITIALIZATION, -30 gives TCF,
     * -10 gives MANIFEST, and any other value gives UNSET. For example, code -10 stores MANIFEST
     * for the type and replaces any earlier entry.
     */
    public void setStatusFromCode(ConsentType type, int code) {

      ConsentSource source = ConsentSource.UNSET;
      if (code != 0)
      {
        if (code != 30)
        {
          if (code == -30) {
            source = ConsentSource.TCF;
          }
          else if (code == -20) {
            source = ConsentSource.API;
          }
          else if (code == -10) {
            source = ConsentSource.MANIFEST;
          }
        }
        else {
          source = ConsentSource.INITIALIZATION;
        }
      }
      else {
        source = ConsentSource.API;
      }
      ((EnumMap)this.value).put(type, source);
    }

    /**
     * Overwrites any source already stored for the type; the map is used only when kind is 9.
     */
    public void setStatus(ConsentType type, ConsentSource source)
    {
        ((EnumMap)this.value).put(type, source);
    }

    @Override
    public String toString()
    {
        // Only kind 9 has its own text form, and it is the format fromString reads back. Every
        // other kind falls through to Object.toString.
        switch (this.kind){
            case 9:
                // "1" followed by one source code per consent type
                StringBuilder builder = new StringBuilder("1");
                // Iterates in enum declaration order, so with n consent types the result always
                // has n + 1 characters. Types absent from the map are written as the UNSET code.
                for (ConsentType type : ConsentType.values())
                {
                    ConsentSource source = (ConsentSource)((EnumMap)this.value).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
        }
        return super.toString();
    }

    /**
     * Checks expiry against the resume time given by the caller, not the clock. On expiry it marks
     * a new session and notifies the timeout handler. The last activity time is then updated, so
     * the next expiry is measured from this resume.
     */
    public void onActivityResumed(boolean flag, long time) {
        MeasurementComponent component = (MeasurementComponent)this.value;
        component.checkOnWorkerThread();
        component.checkInitialized();
        if (component.getPreferences().isSessionExpired(time))
        {
            component.getPreferences().startNewSession.set(true);
            ((MeasurementHub)component.hub).getTimeoutHandler().onSessionTimeout();
        }
        component.getPreferences().lastActivityTime.set(time);
        // Also starts a session when detectForeground left the flag set without starting one.
        if (component.getPreferences().startNewSession.get()) {
            startSession(time);
        }
    }

    /**
     * Returns true only when the app id is empty and the logger is loggable at level 3. An empty
     * id with that level off returns false, so callers cannot use this alone to detect a missing
     * id.
     */
    public boolean isAppIdMissing() {
        MeasurementHub hub = (MeasurementHub)this.value;
        if (TextUtils.isEmpty(hub.appId)) {
            MeasurementLogger logger = hub.logger;
            MeasurementHub.checkInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a two-level index: start version maps to a TreeMap from end version to migration. For
     * example, 1→2 and 1→3 give {1: {2: m12, 3: m13}}, with end versions kept sorted. An empty
     * array changes nothing, and a null array throws.
     */
    public void addMigrations(SchemaMigration... migrations)
    {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        int i = 0;
        while (i < migrations.length)
        {
            SchemaMigration migration = migrations[i];
            int start = migration.startVersion;
            LinkedHashMap byStart = (LinkedHashMap)this.value;
            Object existing = byStart.get(Integer.valueOf(start));
            // Creates the inner map the first time a start version appears. Insertion order of
            // start versions is kept by the outer LinkedHashMap.
            if (existing == null)
            {
                existing = new TreeMap();
                byStart.put(Integer.valueOf(start), existing);
            }
            TreeMap byEnd = (TreeMap)existing;
            int end = migration.endVersion;
            // A second migration with the same start and end replaces the first; the warning names
            // both the old and the new one.
            if (byEnd.containsKey(Integer.valueOf(end))) {
                Log.w("ROOM", "Overriding migration " + byEnd.get(Integer.valueOf(end)) + " with " + migration);
            }
            byEnd.put(Integer.valueOf(end), migration);
            i += 1;
        }
    }

    /**
     * Returns without clearing startNewSession when measurement is disabled, so a later call can
     * still start the session. The session id is the start time in whole seconds, so 5500 ms gives
     * 5. The id is written as the _sid user property and to preferences before the flag is cleared
     * and the _s event is logged.
     */
    public void startSession(long time) {
        MeasurementComponent component = (MeasurementComponent)this.value;
        component.checkOnWorkerThread();
        MeasurementHub hub = (MeasurementHub)component.hub;
        if (!hub.isEnabled()) {
            return;
        }
        component.getPreferences().lastActivityTime.set(time);
        hub.clock.getClass();
        // Elapsed realtime is only written to the verbose log and does not affect the session id.
        long elapsed = SystemClock.elapsedRealtime();
        component.getLogger().verboseLog.log(Long.valueOf(elapsed), "Session started, time");
        long sessionId = time / 1000L;
        component.getEventLogger().setUserProperty(time, Long.valueOf(sessionId), "auto", "_sid");
        component.getPreferences().sessionId.set(sessionId);
        component.getPreferences().startNewSession.set(false);
        Bundle sessionParams = new Bundle();
        sessionParams.putLong("_sid", sessionId);
        component.getEventLogger().logEvent(time, sessionParams, "auto", "_s");
        // The _ssr event carrying this stored value as _ffr is logged only when the value is
        // non-empty.
        String str = component.getPreferences().sessionStartExtra.get();
        if (!TextUtils.isEmpty(str))
        {
            sessionParams = new Bundle();
            sessionParams.putString("_ffr", str);
            component.getEventLogger().logEvent(time, sessionParams, "auto", "_ssr");
        }
    }

    /**
     * Stores the bundle in the network extras under the adapter's class name. If the bundle's
     * _emulatorLiveAds boolean is true, the test device added by the kind 18 constructor is
     * removed; Bundle.getBoolean gives false when the key is absent.
     */
    public void storeAdBundle(Bundle bundle) {
        RequestBuilder builder = (RequestBuilder)this.value;
        String str = AdMobAdapter.class.getName();
        builder.networkExtras.putBundle(str, bundle);
        if ((AdMobAdapter.class.equals(AdMobAdapter.class)) && (bundle.getBoolean("_emulatorLiveAds"))) {
            builder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Returns null when the file does not exist, cannot be read, or does not hold a valid JSON
     * object. Errors are logged at error level and never thrown, and the stream is passed to
     * closeOrLog whether or not parsing succeeded.
     */
    public JSONObject readCachedSettings() {
        JSONObject settings = null;
        FileInputStream fis = null;
        // Level 3 is debug and level 2 is verbose, so these messages appear only when that tag is
        // enabled.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File file = (File)this.value;
            if (file.exists()) {
                fis = new FileInputStream(file);
                String str = StreamUtils.streamToString(fis);
                settings = new JSONObject(str);
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception);
        } finally {
            StreamUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Rejects a null entry before storing it, unlike the generic (object, kind) constructor.
     */
    public ValueHolder(MeasurementEntry entry)
    {
        this.kind = 10;
        Checks.checkNotNull(entry);
        this.value = entry;
    }

    /**
     * The settings file sits directly under the store's root directory; readCachedSettings reads
     * this same File.
     */
    public ValueHolder(FileStore fileStore) {
        this.kind = 15;
        this.value = new File((File)fileStore.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * The builder stored here is what setFlags, setExtras, setLinkUri and build cast value to.
     */
    public ValueHolder(ClipData clipData, int source) {
        kind = 16;
        value = ContentHelper.createBuilder(clipData, source);
    }

    /**
     * Kind 17 wraps an existing platform controller; it carries no view.
     */
    public ValueHolder(WindowInsetsController insetsController)
    {
        kind = 17;
        InsetsControllerImpl controllerImpl = new InsetsControllerImpl(null, 11);
        controllerImpl.controller = insetsController;
        value = controllerImpl;
    }

    /**
     * Also kind 17. On API 30 and above it uses the controller wrapper bound to the view; below
     * that it uses DelegatingHandler built on the view.
     */
    public ValueHolder(View view)
    {
        DelegatingHandler controller;
        this.kind = 17;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30){
            InsetsControllerImpl controllerImpl = new InsetsControllerImpl(view, 11);
            controller = controllerImpl;
            controllerImpl.view = view;
        }
        else {
            controller = new DelegatingHandler(view, 11);
        }
        value = controller;
    }

    /**
     * Rejects a null view, with the given message, before creating the helper.
     */
    public ValueHolder(TextView textView) {
        this.kind = 25;
        Arguments.checkNotNull(textView, "textView cannot be null");
        this.value = new TextViewHelper(textView);
    }

    /**
     * Tells the WebView support boundary which listener features this object handles.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[] { "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER" };
    }

    /**
     * Wraps each message port for the support library, then reads the payload. When array buffers
     * are supported, type 0 is a string, type 1 is an array buffer, and any other type gives a
     * null payload, so the message is ignored. Without that feature the plain string data is used.
     * Only string payloads are accepted past this point.
     */
    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy)
    {
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface)ProxyFactory.create(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = webMessage.getPorts();
        ObjectHolder[] portHolders = new ObjectHolder[ports.length];
        int j = 0;

        while (j < ports.length)
        {
            InvocationHandler port = ports[j];
            ObjectHolder portHolder = new ObjectHolder(13, false);
            portHolder.target = ((WebMessagePortBoundaryInterface)ProxyFactory.create(WebMessagePortBoundaryInterface.class, port));
            portHolders[j] = portHolder;
            j += 1;
        }
        MessagePayload payload;

        if (Features.ARRAY_BUFFER.isSupported())
        {
            WebMessagePayloadBoundaryInterface messagePayload = (WebMessagePayloadBoundaryInterface)ProxyFactory.create(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            switch (messagePayload.getType()) {
                case 0:
                    payload = new MessagePayload(messagePayload.getAsString());
                    break;
                case 1:
                    payload = new MessagePayload(messagePayload.getAsArrayBuffer());
                    break;
                default:
                    payload = null;
                    break;
            }
        }
        else {
            payload = new MessagePayload(webMessage.getData());
        }
        if (payload != null) {
            // The reply peer is obtained or created before the payload type is checked or parsed.
            IsomorphicObjectBoundaryInterface proxy = (JsReplyProxyBoundaryInterface)ProxyFactory.create(JsReplyProxyBoundaryInterface.class, replyProxy);
            ReplyProxy peer = (ReplyProxy)proxy.getOrCreatePeer(new ValueCallable(proxy, 2));
            JsMessageHandler handler = (JsMessageHandler)this.value;
            int type = payload.type;
            // An array-buffer payload throws here, for example with the message "ArrayBuffer
            // expected, but got String".
            if (type != 0) {
                throw new IllegalStateException("Wrong data accessor type detected. "
                        + (type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String")
                        + " expected, but got " + "String");
            }
            String data = payload.data;
            try {
                // Expects JSON of the form {"method": ..., "data": {"adSessionId": ...}}. A
                // missing key or bad JSON raises JSONException, which is only logged.
                JSONObject object = new JSONObject(data);
                String method = object.getString("method");
                String sessionId = object.getJSONObject("data").getString("adSessionId");
                boolean starting = method.equals("startSession");
                JsSessionService service = (JsSessionService)handler.sessionService;
                if (!starting) {
                    // Methods other than startSession and finishSession are ignored. finishSession
                    // on an unknown id does nothing; otherwise the session is finished and then
                    // removed from the map.
                    if (!method.equals("finishSession")) {
                        return;
                    }
                    AdSession session = (AdSession)((HashMap)service.sessions).get(sessionId);
                    if (session != null) {
                        session.finish();
                        ((HashMap)service.sessions).remove(sessionId);
                    }
                    return;
                }
                JsSessionService.startSession(service, sessionId);
            } catch (JSONException exception) {
                AdsLog.error("Error parsing JS message in JavaScriptSessionService.", exception);
            }
        }
    }

    /**
     * Copies the given statuses into a new map, so setStatus on this holder does not change the
     * caller's map.
     */
    public ValueHolder(EnumMap statuses) {
        this.kind = 9;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.value = copy;
        copy.putAll(statuses);
    }

    @Override
    public Object attachCompleter(FutureCompleter completer)
    {
        // Delegates to the job held in value and returns whatever attach returns.
        return ((AsyncJob)this.value).attach(completer);
    }

    /**
     * Reads the format written by toString: a leading '1', then one character per consent type in
     * declaration order. With three types the string must be at least four characters long.
     * Characters after the last type are ignored. A null string throws.
     */
    public static ValueHolder fromString(String encoded)
    {
        EnumMap statuses = new EnumMap(ConsentType.class);
        // A string too short for the version and one code per consent type, or one not starting
        // with version '1', gives a holder with an empty map instead of an error.
        if ((encoded.length() <= ConsentType.values().length) || (encoded.charAt(0) != '1')) {
            return new ValueHolder(9);
        }
        // Index 1 skips the version character.
        int j = 1;

        ConsentType[] types = ConsentType.values();
        int typeCount = types.length;

        for(int typeIndex = 0; typeIndex < typeCount; ++typeIndex) {
            ConsentType type = types[typeIndex];
            char code = encoded.charAt(j++);
            ConsentSource match = ConsentSource.UNSET;


            ConsentSource[] sources = ConsentSource.values();
            int sourceCount = sources.length;

            // A character matching no source code leaves UNSET for that type, so unknown codes
            // never fail the parse.
            for(int sourceIndex = 0; sourceIndex < sourceCount; ++sourceIndex) {
                ConsentSource candidate = sources[sourceIndex];
                if (candidate.code == code) {
                    match = candidate;
                    break;
                }
            }
            statuses.put(type, match);
        }

            return new ValueHolder(statuses);

    }

    @Override
    public int getParentStart()
    {
        // The parent start is the layout manager's left padding.
        return ((RecyclerView.LayoutManager)this.value).getPaddingLeft();
    }

    @Override
    public int getChildEnd(View child)
    {
        ViewGroup.MarginLayoutParams mp = (RecyclerView.LayoutParams)child.getLayoutParams();
        ((RecyclerView.LayoutManager)this.value).getClass();
        // The child end is its right edge plus the right decoration width plus the right margin.
        // For example, right 300, decoration 8 and margin 4 give 312.
        return child.getRight() + ((RecyclerView.LayoutManager)this.value).getRightDecorationWidth(child) + mp.rightMargin;
    }

    @Override
    public void onChanged(int position, int count)
    {
        ((RecyclerView.Adapter)this.value).notifyItemRangeChanged(position, count);
    }

    @Override
    public void setFlags(int flags)
    {
        // The setters and build below work only when value holds a platform ContentInfo.Builder,
        // that is, for kind 16.
        ContentHelper.setFlags((ContentInfo.Builder)this.value, flags);
    }

    @Override
    public void onInserted(int position, int count)
    {
        ((RecyclerView.Adapter)this.value).notifyItemRangeInserted(position, count);
    }

    @Override
    public View getChildAt(int index)
    {
        return ((RecyclerView.LayoutManager)this.value).getChildAt(index);
    }

    @Override
    public void setExtras(Bundle extras)
    {
        ContentHelper.setExtras((ContentInfo.Builder)this.value, extras);
    }

    @Override
    public void onRemoved(int position, int count)
    {
        ((RecyclerView.Adapter)this.value).notifyItemRangeRemoved(position, count);
    }

    @Override
    public void setLinkUri(Uri linkUri)
    {
        ContentHelper.setLinkUri((ContentInfo.Builder)this.value, linkUri);
    }

    @Override
    public ContentData build()
    {
        // Builds the platform content and wraps it for the compat ContentData type.
        return new ContentData(new ObjectHolder(((ContentInfo.Builder)this.value).build()));
    }

    @Override
    public void handle(ComponentProvider provider)
    {
        ((AtomicReference)this.value).set(provider);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets)
    {
        // Kind 4 handles a CoordinatorLayout; every other kind treats value as a navigation frame.
        switch (this.kind)
        {
            case 4:
            {
                CoordinatorLayout layout = (CoordinatorLayout)this.value;
                // Does nothing when the insets equal the last ones seen, which avoids repeated
                // layout passes.
                if (!Objects.equals(layout.mLastInsets, insets))
                {
                    layout.mLastInsets = insets;
                    // A positive top inset turns on status bar background drawing. The view skips
                    // drawing only when that background is off and there is no background
                    // drawable.
                    boolean drawBackground = insets.getTopInset() > 0;
                    layout.mDrawStatusBarBackground = drawBackground;
                    layout.setWillNotDraw(!drawBackground && layout.getBackground() == null);
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed())
                    {
                        int childCount = layout.getChildCount();
                        // Stops at the first child that fits system windows, has a behavior and
                        // finds the insets already consumed.
                        for (int index = 0; index < childCount; index++)
                        {
                            View child = layout.getChildAt(index);
                            WeakHashMap viewMap = ViewHelper.viewMap;
                            if (child.getFitsSystemWindows() && ((ChildLayoutParams)child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    layout.requestLayout();
                }
                // The coordinator case returns the insets unconsumed, so they continue to
                // propagate.
                return insets;
            }
            default:
            {
                InsetFrameLayout frame = (InsetFrameLayout)this.value;
                // The Rect is created once and reused on later calls.
                if (frame.insets == null) {
                    frame.insets = new Rect();
                }
                frame.insets.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
                MenuPresenter presenter = ((NavigationView)frame).presenter;
                int top = insets.getTopInset();
                if (presenter.topInset != top)
                {
                    presenter.topInset = top;
                    // The menu gets a top padding equal to the inset only when the header is empty
                    // and the menu draws behind the status bar; otherwise the padding is 0. For
                    // example, a 24 px inset with no header gives padding 24.
                    int paddingTop = presenter.headerLayout.getChildCount() > 0 || !presenter.behindStatusBar ? 0 : presenter.topInset;
                    View menuView = presenter.menuView;
                    menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
                }
                View menuView = presenter.menuView;
                // The bottom padding tracks the bottom inset on every call, even when the top
                // inset did not change.
                menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getBottomInset());
                ViewHelper.dispatchApplyWindowInsets(presenter.headerLayout, insets);
                InsetsImpl impl = insets.impl;
                // Skips drawing when there are no insets or no foreground to draw in them.
                frame.setWillNotDraw(impl.getWindowInsets().equals(InsetBox.EMPTY) || frame.insetForeground == null);
                frame.postInvalidateOnAnimation();
                // Returns consumed insets, unlike the coordinator case.
                return impl.consumeWindowInsets();
            }
        }
    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.value;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public int getChildStart(View child)
    {
        ViewGroup.MarginLayoutParams mp = (RecyclerView.LayoutParams)child.getLayoutParams();
        ((RecyclerView.LayoutManager)this.value).getClass();
        return child.getLeft() - ((RecyclerView.LayoutManager)this.value).getLeftDecorationWidth(child) - mp.leftMargin;
    }

    @Override
    public void onAdLoaded(NativeAdImpl nativeAd) {
            // Kind 27 shows the ad in the history screen's top container, kind 28 in the
            // paired-devices screen's bottom container, and any other kind in the settings
            // screen's top container. All three inflate the same layout and fill the same fields.
            switch (kind){
                case 27: {
                    MyHistoryScreen screen = (MyHistoryScreen) this.value;
                    ViewGroup localViewGroup = screen.topAdContainer;
                    // Inflated with no parent, so the view takes its layout params from the
                    // container it is added to.
                    View adView = (NativeAdView) screen.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
                    ImageView icon = adView.findViewById(R.id.adIcon);
                    TextView headline = adView.findViewById(R.id.adHeadline);
                    TextView body = adView.findViewById(R.id.adBody);
                    TextView callToAction = adView.findViewById(R.id.adCallToAction);
                    TextView price = adView.findViewById(R.id.adPrice);
                    TextView store = adView.findViewById(R.id.adStore);
                    NativeAd.Image iconImage = nativeAd.icon;
                    // The icon is set only when the ad supplies one, so the layout's own image
                    // stays otherwise.
                    if (iconImage != null) {
                        icon.setImageDrawable(iconImage.getDrawable());
                    }


                    headline.setText(nativeAd.getHeadline());
                    body.setText(nativeAd.getBody());
                    callToAction.setText(nativeAd.getCallToAction());
                    price.setText(nativeAd.getPrice());
                    store.setText(nativeAd.getStore());

                    // Any previous content, including an earlier ad, is removed before the new
                    // view is added.
                    localViewGroup.removeAllViews();
                    localViewGroup.addView(adView);

                    Log.d("adtype", "loadSplashNativeTop: loaded");
                    return;
                }
                case 28: {
                    PreviuoslyPairedDevices screen = (PreviuoslyPairedDevices) this.value;
                    ViewGroup localViewGroup2 = screen.bottomAdContainer;
                    View adView = (NativeAdView) screen.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
                    ImageView icon2 = adView.findViewById(R.id.adIcon);
                    TextView headline2 = adView.findViewById(R.id.adHeadline);
                    TextView body2 = adView.findViewById(R.id.adBody);
                    TextView callToAction2 = adView.findViewById(R.id.adCallToAction);
                    TextView price2 = adView.findViewById(R.id.adPrice);
                    TextView store2 = adView.findViewById(R.id.adStore);
                    NativeAd.Image iconImage2 = nativeAd.icon;
                    if (iconImage2 != null) {
                        icon2.setImageDrawable(iconImage2.getDrawable());
                    }


                    headline2.setText(nativeAd.getHeadline());
                    body2.setText(nativeAd.getBody());
                    callToAction2.setText(nativeAd.getCallToAction());
                    price2.setText(nativeAd.getPrice());
                    store2.setText(nativeAd.getStore());

                    localViewGroup2.removeAllViews();
                    localViewGroup2.addView(adView);

                    Log.d("adtype", "loadSplashNativeTop: loaded");
                    return;
                }
                default: {
                    Settings_Screen screen = (Settings_Screen) this.value;
                    ViewGroup localViewGroup1 = screen.topAdContainer;
                    View adView = (NativeAdView) screen.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
                    ImageView icon1 = adView.findViewById(R.id.adIcon);
                    TextView headline1 = adView.findViewById(R.id.adHeadline);
                    TextView body1 = adView.findViewById(R.id.adBody);
                    TextView callToAction1 = adView.findViewById(R.id.adCallToAction);
                    TextView price1 = adView.findViewById(R.id.adPrice);
                    TextView store1 = adView.findViewById(R.id.adStore);
                    NativeAd.Image iconImage1 = nativeAd.icon;
                    if (iconImage1 != null) {
                        icon1.setImageDrawable(iconImage1.getDrawable());
                    }


                    headline1.setText(nativeAd.getHeadline());
                    body1.setText(nativeAd.getBody());
                    callToAction1.setText(nativeAd.getCallToAction());
                    price1.setText(nativeAd.getPrice());
                    store1.setText(nativeAd.getStore());

                    localViewGroup1.removeAllViews();
                    localViewGroup1.addView(adView);

                    Log.d("adtype", "loadSplashNativeTop: loaded");
                    return;
                }
            }

        }

    @Override
    public void onComplete(Object result) {
        ((CountDownLatch) this.value).countDown();

    }

    @Override
    public void onFinished() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onFailure(Exception error) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public Object then(Task task) throws Exception {
        // Ignores the task and returns the result of the callable held in value. Any exception it
        // throws propagates to the task framework.
        return ((Callable) this.value).call();
    }

    @Override
    public void onEvent(String origin, String name, Bundle params) {
            // An empty origin with a hub only logs a warning and drops the event. With no hub it
            // is dropped silently. A non-empty origin is scheduled as a LogEventTask that carries
            // this holder.
            MeasurementClient client = (MeasurementClient) this.value;
            if (TextUtils.isEmpty(origin)) {
                MeasurementHub hub = client.hub;
                if (hub != null) {
                    MeasurementLogger logger = hub.logger;
                    MeasurementHub.checkInitialized(logger);
                    logger.warningLog.log(name, "AppId not known when logging event");
                    return;
                }
            } else {
                client.getScheduler().schedule(new LogEventTask(this, origin, name, params));
            }
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
            Object defaults = JsonDefaults.INSTANCE;
            jsonWriter.name("params").beginObject();
            // Base64 flag 0 is the default encoding, which adds line breaks.
            byte[] bArr = (byte[]) this.value;
            int length = bArr.length;
            String encodeToString = Base64.encodeToString(bArr, 0);

            // Large bodies are sent as a digest instead of the full content
            if (length < 10000) {
                jsonWriter.name("body").value(encodeToString);
            } else {
                String digest = Digests.hash(encodeToString, "MD5");
                if (digest != null) {
                    jsonWriter.name("bodydigest").value(digest);
                }
            }

            // bodylength is always the raw byte count, not the length of the base64 text.
            jsonWriter.name("bodylength").value((long) length);
            jsonWriter.endObject();
    }

    public void removeViewAt(int index) {
        // When a child exists at the index, it is looked up as a RecyclerView child and its
        // animation is cleared before the view is removed.
        ViewGroup recyclerView = (RecyclerView) this.value;
        View child = recyclerView.getChildAt(index);
        if (child != null) {
            ((RecyclerView) recyclerView).getChildViewHolder(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

}

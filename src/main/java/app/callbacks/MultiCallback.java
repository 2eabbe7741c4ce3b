/*
 * One class that stands in for many unrelated callback interfaces: native-ad display, Firebase
 * session settings, permission results and a binder call. kind chooses the branch in methods that
 * switch on it. target holds whatever object the called method works on, such as a screen, a
 * metadata Bundle, a FragmentManager or a parcelable. Each method casts target to the type it
 * needs, so an instance only works for the calls that match the object it was built with. The
 * Context constructor fills target itself; the other constructors take it from the caller.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.UI.BlueToothFindingScreen;
import com.Altenex.bluetoothMicspeaker.UI.MyHistoryScreen;
import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;
import com.Altenex.bluetoothMicspeaker.UI.Settings_Screen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Gj;
import com.google.android.gms.internal.ads.Mp;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.Tb;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.ny;
import com.google.android.gms.internal.ads.q7;
import com.google.android.gms.internal.ads.t7;
import com.google.android.gms.internal.ads.zb;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import ads.request.c_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import l0.M_2;

import O.d_2;
import p.a0_2;
import com.google.firebase.sessions.settings.SettingsProvider;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.internal.RemoteCall;

public class MultiCallback implements
        c_2,
        ny,
        cy,
        ActivityResultCallback,
        d_2,
        a0_2,
        SettingsProvider,
        RemoteCall {

    /**
     * Fixed at construction. n() handles 0, 1 and 2 and sends every other value to the
     * Settings_Screen branch; the Context constructor sets 12.
     */
    public final int kind;
    /**
     * Mutable and untyped. A wrong type for the method that reads it fails at that method's cast
     * with ClassCastException.
     */
    public Object target;

    public MultiCallback(int type) {
        kind = type;
    }

    public MultiCallback(Object target, int type) {
        kind = type;
        this.target = target;
    }

    // Loads through the background executor when the flag is enabled, otherwise directly
    public static void load(Context context, AdRequest request, AppOpenAd.AppOpenAdLoadCallback callback) {
        // t7.a(context) runs before either flag is read, on both paths.
        t7.a(context);
        if ((Boolean) S7.j.t()) {
            q7 flag = t7.ia;
            if ((Boolean) a2.r_2.d.c.a(flag)) {
                // Returns right after handing off, so the direct load below does not run as well.
                e2.b_2.b.execute(new I2.v_2(context, request, callback, 24));
                return;
            }
        }
        // Reached when either flag is false. Tb receives the request's a field, not the AdRequest
        // itself.
        new Tb(context, request.a).e(callback);
    }

    /**
     * Inflates a native ad view, fills it and puts it in a screen's ad container; kind picks the
     * screen and the container.
     */
    @Override
    public void n(zb nativeAd) {
        switch (kind) {
            // Kind 0 fills BlueToothFindingScreen's top container.
            case 0:
                BlueToothFindingScreen bf = (BlueToothFindingScreen) target;
                ViewGroup top2 = bf.topAdContainer;
                // Inflated without a parent; the view is attached only by addView below.
                View view2 = bf.getLayoutInflater().inflate(R.layout.layout_native_ad, null);
                NativeAdView adView = (NativeAdView) view2;

                ImageView appIcon = adView.findViewById(R.id.native_icon);
                TextView headline = adView.findViewById(R.id.native_title);
                TextView body = adView.findViewById(R.id.native_description);
                TextView cta = adView.findViewById(R.id.native_cta);
                TextView advertiser = adView.findViewById(R.id.native_sponsored);
                TextView price = adView.findViewById(R.id.native_price);

                // A null icon leaves the icon view as the layout defines it, while the five text
                // fields are always set.
                NativeAd.Image icon = nativeAd.c;
                if (icon != null) {
                    appIcon.setImageDrawable(icon.getDrawable());
                }

                headline.setText(nativeAd.a());
                body.setText(nativeAd.b());
                cta.setText(nativeAd.d());
                advertiser.setText(nativeAd.e());
                price.setText(nativeAd.c());

                // Clearing first means a repeat load replaces the previous ad instead of adding a
                // second one.
                top2.removeAllViews();
                top2.addView(adView);
                Log.d("adtype", "loadSplashNativeTop: loaded");
                return;
            // Kind 1 fills MyHistoryScreen's bottom container, using the same steps as kind 0.
            case 1:
                MyHistoryScreen mh = (MyHistoryScreen) target;
                ViewGroup bottom5 = mh.bottomAdContainer;
                View view5 = mh.getLayoutInflater().inflate(R.layout.layout_native_ad, null);
                NativeAdView adView5 = (NativeAdView) view5;

                ImageView appIcon5 = adView5.findViewById(R.id.native_icon);
                TextView headline5 = adView5.findViewById(R.id.native_title);
                TextView body5 = adView5.findViewById(R.id.native_description);
                TextView cta5 = adView5.findViewById(R.id.native_cta);
                TextView advertiser5 = adView5.findViewById(R.id.native_sponsored);
                TextView price5 = adView5.findViewById(R.id.native_price);

                NativeAd.Image icon5 = nativeAd.c;
                if (icon5 != null) {
                    appIcon5.setImageDrawable(icon5.getDrawable());
                }

                headline5.setText(nativeAd.a());
                body5.setText(nativeAd.b());
                cta5.setText(nativeAd.d());
                advertiser5.setText(nativeAd.e());
                price5.setText(nativeAd.c());

                bottom5.removeAllViews();
                bottom5.addView(adView5);
                Log.d("adtype", "loadSplashNativeTop: loaded");
                return;
            // Kind 2 fills SelectionScreen's top container.
            case 2:
                SelectionScreen sel = (SelectionScreen) target;
                ViewGroup top = sel.topAdContainer;
                View view = sel.getLayoutInflater().inflate(R.layout.layout_native_ad, null);
                NativeAdView adView2 = (NativeAdView) view;

                ImageView appIcon2 = adView2.findViewById(R.id.native_icon);
                TextView headline2 = adView2.findViewById(R.id.native_title);
                TextView body2 = adView2.findViewById(R.id.native_description);
                TextView cta2 = adView2.findViewById(R.id.native_cta);
                TextView advertiser2 = adView2.findViewById(R.id.native_sponsored);
                TextView price2 = adView2.findViewById(R.id.native_price);

                NativeAd.Image icon2 = nativeAd.c;
                if (icon2 != null) {
                    appIcon2.setImageDrawable(icon2.getDrawable());
                }

                headline2.setText(nativeAd.a());
                body2.setText(nativeAd.b());
                cta2.setText(nativeAd.d());
                advertiser2.setText(nativeAd.e());
                price2.setText(nativeAd.c());

                top.removeAllViews();
                top.addView(adView2);
                Log.d("adtype", "loadSplashNativeTop: loaded");
                return;
            // Any kind other than 0 to 2, including 12, lands here and casts target to
            // Settings_Screen.
            default:
                Settings_Screen ss = (Settings_Screen) target;
                ViewGroup bottom = ss.bottomAdContainer;
                View view4 = ss.getLayoutInflater().inflate(R.layout.layout_native_ad, null);
                NativeAdView adView4 = (NativeAdView) view4;

                ImageView appIcon4 = adView4.findViewById(R.id.native_icon);
                TextView headline4 = adView4.findViewById(R.id.native_title);
                TextView body4 = adView4.findViewById(R.id.native_description);
                TextView cta4 = adView4.findViewById(R.id.native_cta);
                TextView advertiser4 = adView4.findViewById(R.id.native_sponsored);
                TextView price4 = adView4.findViewById(R.id.native_price);

                NativeAd.Image icon4 = nativeAd.c;
                if (icon4 != null) {
                    appIcon4.setImageDrawable(icon4.getDrawable());
                }

                headline4.setText(nativeAd.a());
                body4.setText(nativeAd.b());
                cta4.setText(nativeAd.d());
                advertiser4.setText(nativeAd.e());
                price4.setText(nativeAd.c());

                bottom.removeAllViews();
                bottom.addView(adView4);
                Log.d("adtype", "loadSplashNativeTop: loaded");
        }
    }

    public MultiCallback(Context ctx) {
        // Kind 12 marks target as a metadata Bundle for getSessionEnabled(), getSamplingRate() and getSessionRestartTimeout().
        kind = 12;

        try {
            Intrinsics.checkNotNullParameter(ctx, "context");

            // GET_META_DATA is needed for metaData to be filled. A package with no meta-data gives
            // null, which is replaced by Bundle.EMPTY so the getters need no null check.
            ApplicationInfo info = ctx
                    .getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);

            Bundle data = info.metaData;

            target = data == null ? Bundle.EMPTY : data;
        } catch (Throwable e) {
            // A checked failure, such as the package lookup's, is rethrown unchanged and
            // unwrapped.
            throw rethrow(e);
        }
    }

    /**
     * Returns null when the key is absent, so absence differs from an explicit false.
     * Bundle.getBoolean returns false if the entry has another type.
     */
    @Override
    public Boolean getSessionEnabled() {
        Bundle meta = (Bundle) target;
        if (meta.containsKey("firebase_sessions_enabled")) {
            return meta.getBoolean("firebase_sessions_enabled");
        }
        return null;
    }

    @Override
    public Double getSamplingRate() {
        Bundle meta = (Bundle) target;
        // Same rule of null when absent; for example, a stored 0.25 returns 0.25.
        if (meta.containsKey("firebase_sessions_sampling_rate")) {
            return meta.getDouble("firebase_sessions_sampling_rate");
        }
        return null;
    }

    @Override
    public Long getSessionRestartTimeout() {
        // The value is read as whole seconds and turned into a Kotlin Duration, carried as Long.
        // For example, 1800 becomes a 30-minute duration, and a non-int entry reads as 0.
        Bundle meta = (Bundle) target;
        if (meta.containsKey("firebase_sessions_sessions_restart_timeout")) {
            int secs = meta.getInt("firebase_sessions_sessions_restart_timeout");
            return DurationKt.toDuration(secs, DurationUnit.SECONDS);
        }
        return null;
    }

    /**
     * Metadata is read at construction, so there is nothing to fetch and the call completes at
     * once with Unit.
     */
    @Override
    public Object updateSettings(Continuation session) {
        return Unit.INSTANCE;
    }

    /**
     * Requires a k2.g_2 target; each call passes a new empty Bundle.
     */
    @Override
    public u3.b_2 a_6() {
        k2.g_2 parent = (k2.g_2) target;
        return (u3.b_2) parent.X3(parent.x, null, "BANNER", null, null, new Bundle()).Y.g();
    }

    @Override
    public void f() {
        M_2 fac = (M_2) target;
        fac.a();
    }

    /**
     * Delivers a batch permission result to the fragment that asked for it, taking the oldest
     * pending launch from the FragmentManager's queue.
     */
    @Override
    public void onActivityResult(Object results) {
        // Each answer maps true to the platform's granted code and false to its denied code.
        Map<String, Boolean> answers = (Map<String, Boolean>) results;

        // names[j] is paired with grants[j] on the assumption that keySet and values of the same
        // map iterate in the same order. For example, {CAMERA=true, RECORD_AUDIO=false} gives
        // names [CAMERA, RECORD_AUDIO] and grants [0, -1].
        String[] names = answers.keySet().toArray(new String[0]);

        ArrayList<Boolean> flags = new ArrayList<>(answers.values());

        int[] grants = new int[flags.size()];
        for (int j = 0; j < flags.size(); j++) {
            grants[j] = flags.get(j).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }

        FragmentManager nav = (FragmentManager) target;

        // pollFirst removes the entry, so each result uses up exactly one pending request; an
        // empty queue gives null.
        FragmentManager.LaunchedFragmentInfo job = (FragmentManager.LaunchedFragmentInfo) nav.mLaunchedFragments.pollFirst();
        if (job == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            String frag = job.mWho;
            // A request whose fragment is no longer registered only logs a warning; a registered
            // one gets the names and codes with its own request code.
            if (nav.mFragmentStore.findFragmentByWho(frag) == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + frag);
            } else {
                nav.mFragmentStore.findFragmentByWho(frag).onRequestPermissionsResult(job.mRequestCode, names, grants);
            }
        }
    }

    /**
     * No action for any kind or status value.
     */
    @Override
    public void j(int status) {}

    @Override
    public void d(int resultCode) {}

    /**
     * Requires a Gj target. The response is wrapped in a new Mp with 22 and passed to u1 while
     * holding target's monitor, so the call is serialized with other code that synchronizes on the
     * same object.
     */
    @Override
    public void i(Object result) {
        Gj item = (Gj) target;
        k2.j_2 response = (k2.j_2) result;

        synchronized (item) {
            item.u1(new Mp(response, 22));
        }
    }

    /**
     * Error counterpart of i(). Only the message is passed on, wrapped in a dz with 9, and it is
     * null when the Throwable has no message.
     */
    @Override
    public void C(Throwable error) {
        Gj item = (Gj) target;
        String detail = error.getMessage();

        synchronized (item) {
            item.u1(new dz(detail, 9));
        }
    }

    @Override
    public void k(int a, float b) {}

    /**
     * Sends one binder transaction built from target, then completes the task with a null result.
     */
    @Override
    public void accept(Object num, Object cb) {
        try {
            y2.c_2 call = (y2.c_2) num;
            TaskCompletionSource task = (TaskCompletionSource) cb;

            G2.a_2 rpc = (y2.a_2) call.t();
            Parcel req = Parcel.obtain();
            req.writeInterfaceToken(rpc.x);
            // Optional parcelable: presence flag followed by its contents
            w2.m_2 options = (w2.m_2) this.target;
            if (options == null) {
                req.writeInt(0);
            } else {
                req.writeInt(1);
                options.writeToParcel(req, 0);
            }

            try {
                // Uses code 1 with flag 1, the platform's one-way flag, which is why no reply
                // parcel is passed.
                rpc.w.transact(1, req, null, 1);
            } finally {
                // Recycled in finally, so the pooled parcel is returned even when transact throws.
                req.recycle();
            }

            // Reached only if transact returns; an exception skips this line and propagates
            // through rethrow.
            task.setResult(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
        // T is inferred as RuntimeException at each call site, and after erasure the cast is
        // unchecked, so the original Throwable is thrown as it is. Callers write throw rethrow(e)
        // so the compiler sees the branch end.
        throw (T) exc;
    }
}

/*
 * Shows a language picker, fills its top and bottom ad slots and an optional interstitial
 * according to static settings on Splash_Screen, and sends the user on to the next screen.
 * onCreate builds the view binding lazily through getBinding and reads a launch counter from the
 * "app_prefs" preferences. It then loads the ads, raises the counter on the first visit and fills
 * the list with 24 built-in LanguageItems, marking the saved code as selected. applyLocale
 * switches the process default locale and this activity's resources. openNextScreen opens
 * SelectionScreen only when every entry in requiredPermissions is granted, otherwise
 * MyPermissions, and finishes this activity either way.
 */
package com.Altenex.bluetoothMicspeaker.UI;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import a2.X0_2;
import a2.r_2;
import a2.x0_2;
import a2.y0_2;

import adapters.LanguagesAdapter;

import flow.PermissionFlow;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.Altenex.bluetoothMicspeaker.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.dm;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.t7;
import app.callbacks.ScreenClickListener;

import common.BaseActivity;
import app.callbacks.InterstitialAdCallback;
import app.callbacks.LanguageAdLoadedCallback;
import app.callbacks.VersionStepHandler;
import app.support.bridge.ValueHolder;

import databinding.ActivitySelectLanguageBinding;

import e2.g_2;

import factories.BindingFactory;

import java.util.ArrayList;
import java.util.Locale;

import model.LanguageItem;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SelectLanguageActivity extends BaseActivity {
    public static final int defaultState = 0;
    /**
     * Mirrors the "launchTime" preference; 0 means no earlier visit, and onCreate raises it to 1
     * on that first visit.
     */
    public int launchCount;
    public InterstitialAd interstitialAd;
    /**
     * Created on the first getBinding call from this activity and BindingFactory's 5; each later
     * call returns the same binding instance.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BindingFactory(this, 5));
    public LanguagesAdapter languagesAdapter;
    /**
     * Checked in this order by openNextScreen: the two location permissions, then Bluetooth scan
     * and connect.
     */
    public final String[] requiredPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};

    /**
     * Only languageCode feeds the Locale, so a call with "ar" gives a plain Arabic locale, and
     * setLayoutDirection then switches the layout to right-to-left.
     */
    public final void applyLocale(String languageCode, String countryCode) {
        Locale locale = new Locale(languageCode);
        // Setting the default changes locale-sensitive formatting for the whole process, not just
        // this screen.
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // The configuration goes to this activity's own resources on every API level; a context
        // made from it would take effect only where it is kept.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public final void openNextScreen() {
        String[] strArr = this.requiredPermissions;
        int length = strArr.length;
        int i = 0;
        while (true) {
            // Reaching the end means the check returned 0 for all four permissions.
            if (i >= length) {
                startActivity(new Intent(this, SelectionScreen.class));
                // Finishing removes this screen from the back stack, so Back does not return to
                // the picker.
                finish();
                return;
            } else {
                // Any missing permission sends the user to the permission screen first
                if (compat.PermissionRequester.checkPermission(this, strArr[i]) != 0) {
                    startActivity(new Intent(this, MyPermissions.class));
                    finish();
                    return;
                }
                i++;
            }
        }
    }


    /** @noinspection DataFlowIssue*/
    public final ActivitySelectLanguageBinding getBinding() {
        return (ActivitySelectLanguageBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is built here, so every later getBinding call in onCreate gets views from
        // this content view.
        setContentView(getBinding().root);
        Context context = this;
        // This same "app_prefs" file also holds "selected_language", which is read below.
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // A fresh install has no "launchTime" key and reads 0, which the first-run checks below
        // treat as the first visit.
        this.launchCount = sharedPreferences.getInt("launchTime", 0);
        // 1 loads a banner, 2 a collapsible banner and 3 a native ad; any other value leaves the
        // top slot empty.
        int topType = Splash_Screen.bannerLanguageTop;
        if (topType == 1) {
            PermissionFlow.loadBanner(this, getBinding().topAd);
        } else if (topType == 2) {
            Log.d("adtype", " collapsibleBannerAd: ");
            // The third argument is true for the top slot here and false for the bottom slot in
            // the matching branch below.
            PermissionFlow.loadCollapsibleBanner(this, getBinding().topAd, true);
        } else if (topType == 3) {
            Log.d("adtype", " splashTop: " + Splash_Screen.bannerLanguageTop);
            String adUnitID = getString(R.string.admob_native_id);
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitID);
            // The second argument is 1 for the top slot and 0 for the bottom slot, which is the
            // only difference between these two callbacks.
            adLoaderBuilder.forNativeAd(new LanguageAdLoadedCallback(this, 1));
            adLoaderBuilder.withAdListener(new VersionStepHandler(9));
            try {
                // If setting these options throws, the error is logged and the loader is still
                // built and asked to load.
                q8 adOptions = new q8(4, false, -1, false, 1, null, false, 0, 0, false, 0);
                adLoaderBuilder.delegate.setNativeAdOptions(adOptions);
            } catch (RemoteException e) {
                g_2.j("Failed to specify native ad options", e);
            }
            AdLoader adLoader = adLoaderBuilder.build();
            x0_2 requestConfig = new x0_2();
            requestConfig.d.add("YOUR_TEST_DEVICE_ID");

            y0_2 adRequest = new y0_2(requestConfig);
            Context adContext = adLoader.context;
            t7.a(adContext);
            // When both flags hold, the load is passed to execute(). Otherwise loadAd is called right
            // here, and a RemoteException is only logged, leaving the slot empty.
            if (((Boolean) S7.c.t()).booleanValue() && ((Boolean) r_2.d.c.a(t7.ia)).booleanValue()) {
                e2.b_2.b.execute(new oy(adLoader, 18, adRequest));
            } else {
                try {
                    adLoader.delegate.loadAd(X0_2.a(adContext, adRequest));
                } catch (RemoteException e) {
                    g_2.g("Failed to load ad.", e);
                }
            }
        }
        int bottomType = Splash_Screen.bannerLanguageBottom;
        // Uses the same 1/2/3 choice as the top slot, with the bottom view, false and callback
        // argument 0.
        if (bottomType == 1) {
            PermissionFlow.loadBanner(this, getBinding().bottomAd);
        } else if (bottomType == 2) {
            PermissionFlow.loadCollapsibleBanner(this, getBinding().bottomAd, false);
        } else if (bottomType == 3) {
            Log.d("adtype", " splashBottom: " + Splash_Screen.bannerLanguageBottom);
            String adUnitID2 = getString(R.string.admob_native_id);
            AdLoader.Builder adLoaderBuilder2 = new AdLoader.Builder(this, adUnitID2);
            adLoaderBuilder2.forNativeAd(new LanguageAdLoadedCallback(this, 0));
            adLoaderBuilder2.withAdListener(new VersionStepHandler(8));
            try {
                q8 adOptions2 = new q8(4, false, -1, false, 1, null, false, 0, 0, false, 0);
                adLoaderBuilder2.delegate.setNativeAdOptions(adOptions2);
            } catch (RemoteException e) {
                g_2.j("Failed to specify native ad options", e);
            }
            AdLoader adLoader2 = adLoaderBuilder2.build();
            x0_2 requestConfig2 = new x0_2();
            requestConfig2.d.add("YOUR_TEST_DEVICE_ID");
            y0_2 adRequest2 = new y0_2(requestConfig2);
            Context adContext2 = adLoader2.context;
            t7.a(adContext2);
            if (((Boolean) S7.c.t()).booleanValue() && ((Boolean) r_2.d.c.a(t7.ia)).booleanValue()) {
                e2.b_2.b.execute(new oy(adLoader2, 18, adRequest2));
            } else {
                try {
                    adLoader2.delegate.loadAd(X0_2.a(adContext2, adRequest2));
                } catch (RemoteException e) {
                    g_2.g("Failed to load ad.", e);
                }
            }
        }
        // This runs before the counter is raised below, so type 1 still sees 0 on the first visit.
        // Example: with "launchTime" already stored as 1, type 1 falls through to the else branch
        // and loads nothing.
        int interstitialType = Splash_Screen.interSelectLangApply;
        if (interstitialType == 1 && this.launchCount <= 0) {
            ValueHolder requestBuilder = new ValueHolder(18);
            AdRequest interRequest = new AdRequest(requestBuilder);
            String adUnitID3 = getString(R.string.admob_inter_id);
            InterstitialAd.load(this, adUnitID3, interRequest, new InterstitialAdCallback(this));
        } else if (interstitialType == 3) {
            ValueHolder requestBuilder2 = new ValueHolder(18);
            AdRequest interRequest2 = new AdRequest(requestBuilder2);
            String adUnitID4 = getString(R.string.admob_inter_id);
            InterstitialAd.load(this, adUnitID4, interRequest2, new InterstitialAdCallback(this));
        } else {
            // When no interstitial is requested, interContainer is made VISIBLE (0) and
            // intercontainer INVISIBLE (4).
            getBinding().interContainer.setVisibility(0);
            getBinding().intercontainer.setVisibility(4);
        }
        Log.d("RemoteConfig", dm.p(new StringBuilder("splashAd_selectLang: "), Splash_Screen.isFirstRun, "RemoteConfig",
                "splashAdSecond_selectLang: ").append(Splash_Screen.isConsentShown).toString());
        Log.d("RemoteConfig", "splashAdId_selectLang: ".concat(Splash_Screen.lastStatusText));
        // Only the first visit gets here: 0 becomes 1 and is saved with apply, which writes in the
        // background. Later visits read 1 and skip this block, so the stored count never goes
        // above 1.
        if (this.launchCount <= 0) {
            Log.d("getLanuchTime", "less than 0" + "x: " + this.launchCount);
            int newCount = this.launchCount + 1;
            this.launchCount = newCount;
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences2.edit();
            edit.putInt("launchTime", newCount);
            edit.apply();
        }
        // The same interContainer that the else branch above makes visible receives this listener.
        getBinding().interContainer.setOnClickListener(new ScreenClickListener(this, 3));
        getBinding().languagesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        SharedPreferences sp = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // "en" is used when the key is absent; the null check below covers a null result as well.
        String selectedLang = sp.getString("selected_language", "en");
        if (selectedLang == null) {
            selectedLang = "en";
        }
        LanguagesAdapter adp = new LanguagesAdapter();
        // Each item holds a display name, a flag drawable and a language code. Each is created
        // unselected, and the loop below copies it with the selected flag set.
        LanguageItem[] elements = new LanguageItem[]{
                new LanguageItem("English", R.drawable.flag_en, "en", false),
                new LanguageItem("Afrikaans - afr\u0259\u02c8k\u00e4nz", R.drawable.flag_af, "af", false),
                new LanguageItem("Arabic -\u0639\u0631\u0628\u064a", R.drawable.flag_ar, "ar", false),
                new LanguageItem("Chinese -\u4e2d\u56fd\u4eba", R.drawable.flag_zh, "zh", false),
                new LanguageItem("Czech - \u010de\u0161tina", R.drawable.flag_cs, "cs", false),
                new LanguageItem("Dutch - Nederlands", R.drawable.flag_nl, "nl", false),
                new LanguageItem("French - Fran\u00e7ais", R.drawable.flag_fr, "fr", false),
                new LanguageItem("German - Deutsch", R.drawable.flag_de, "de", false),
                new LanguageItem("Greek - \u03b5\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", R.drawable.flag_el, "el", false),
                new LanguageItem("Hebrew - \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", R.drawable.flag_iw, "iw", false),
                new LanguageItem("Hindi - \u0939\u093f\u0902\u0926\u0940", R.drawable.flag_hi, "hi", false),
                new LanguageItem("Indonesian - basa indonesia", R.drawable.flag_in, "in", false),
                new LanguageItem("Italian - italiano", R.drawable.flag_it, "it", false),
                new LanguageItem("Japnese - \u65e5\u672c\u8a9e", R.drawable.flag_ja, "ja", false),
                new LanguageItem("Korean - \ud55c\uad6d\uc778", R.drawable.flag_ko, "ko", false),
                new LanguageItem("Malay - melayu", R.drawable.flag_ms, "ms", false),
                new LanguageItem("Norwegian - norsk", R.drawable.flag_no, "no", false),
                new LanguageItem("Persian - \u0641\u0627\u0631\u0633\u06cc", R.drawable.flag_fa, "fa", false),
                new LanguageItem("Portuguese - Portugu\u00eas", R.drawable.flag_pt, "pt", false),
                new LanguageItem("Russian - \u0420\u0443\u0441\u0441\u043a\u0438\u0439", R.drawable.flag_ru, "ru", false),
                new LanguageItem("Spanish - Espa\u00f1ol", R.drawable.flag_es, "es", false),
                new LanguageItem("Turkish - T\u00fcrk\u00e7e", R.drawable.flag_tr, "tr", false),
                new LanguageItem("Thai - \u0e41\u0e1a\u0e1a\u0e44\u0e17\u0e22", R.drawable.flag_th, "th", false),
                new LanguageItem("Vietnamese - Ti\u1ebfng Vi\u1ec7t", R.drawable.flag_vi, "vi", false)};
        Iterable languageList = (Iterable) CollectionsKt.listOf(elements);
        // collectionSizeOrDefault returns the list's real size, 24, because the list is a
        // Collection; 10 would only apply to an iterable without a size.
        ArrayList<LanguageItem> languagesArr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languageList, 10));
        // Mark the stored language as selected
        for (LanguageItem item : (Iterable<LanguageItem>) languageList) {
            // Codes are compared exactly, so a saved "iw" selects Hebrew, while a code not in the
            // list, such as "pt-BR", leaves no item selected.
            languagesArr.add(LanguageItem.copyWithSelected(item, Intrinsics.areEqual(item.code, selectedLang)));
        }
        // The adapter's context and list are set before it is attached, so the RecyclerView
        // renders the marked list from its first layout.
        adp.context = this;
        adp.languages = languagesArr;
        this.languagesAdapter = adp;
        RecyclerView recyclerView = getBinding().languagesList;
        // Attaching the adapter comes after the vertical LinearLayoutManager is set above, so the
        // list is laid out as a vertical column.
        recyclerView.setAdapter(this.languagesAdapter);
    }

}

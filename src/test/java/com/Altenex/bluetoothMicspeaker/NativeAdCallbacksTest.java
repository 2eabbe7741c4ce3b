/*
 * Robolectric test of how loaded native ads fill the ad containers of SelectionScreen and
 * Settings_Screen. Both screens are built with banner codes of 3 and must show nothing until an ad
 * arrives. The test then hands ads built in place straight to the load callbacks (MultiCallback,
 * DelegatingHandler, ValueHolder). Each container must end with a single ad view whose icon and
 * five texts come from that ad. The banner codes are static, so they are set back after the test.
 */
package com.Altenex.bluetoothMicspeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;
import com.Altenex.bluetoothMicspeaker.UI.Settings_Screen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.zb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bridge.DelegatingHandler;
import app.callbacks.MultiCallback;
import app.support.bridge.ValueHolder;

/** The native-ad slots: empty while nothing fills; a loaded ad fills the ad layout, one per container. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdCallbacksTest {
    /**
     * One drawable shared by every ad, so assertSame can check that the icon view shows exactly
     * this object.
     */
    private final ColorDrawable icon = new ColorDrawable(Color.RED);

    /**
     * The ads differ only in their headline; the other texts are distinct fixed strings, so the
     * assertions show which method feeds which view.
     */
    private zb ad(String headline) {
        zb ad = new zb() {
            public String a() { return headline; }
            public String b() { return "Body"; }
            public String c() { return "C"; }
            public String d() { return "D"; }
            public String e() { return "E"; }
        };
        ad.c = new NativeAd.Image(icon);
        return ad;
    }

    /** Checks that the container holds just one ad view, with the icon and the texts in view-id order. */
    private void assertFilled(ViewGroup container, int iconId, int[] textIds, String... texts) {
        // A second child would mean a later load added a view instead of replacing the first.
        assertEquals(1, container.getChildCount());
        NativeAdView view = (NativeAdView) container.getChildAt(0);
        assertSame(icon, ((ImageView) view.findViewById(iconId)).getDrawable());
        // textIds and texts pair by index, and only as many ids as there are texts are checked.
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((TextView) view.findViewById(textIds[i])).getText().toString());
        }
    }

    @After
    public void restoreCodes() {
        Splash_Screen.bannerMainTop = 2;
        Splash_Screen.bannerMainBottom = 1;
        Splash_Screen.bannerSettingBottom = 1;
    }

    @Test
    public void loadedNativeAdsFillTheirContainers() {
        Splash_Screen.bannerMainTop = 3;
        Splash_Screen.bannerMainBottom = 3;
        Splash_Screen.bannerSettingBottom = 3;
        SelectionScreen home = Robolectric.buildActivity(SelectionScreen.class).setup().get();
        Settings_Screen settings = Robolectric.buildActivity(Settings_Screen.class).setup().get();
        // Idling lets any ad request made while the screens were created settle before the empty
        // containers are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, home.topAdContainer.getChildCount());
        assertEquals(0, home.bottomAdContainer.getChildCount());
        assertEquals(0, settings.topAdContainer.getChildCount());

        // The small layout's text views in the order the assertions pair them: title, description,
        // call to action, sponsored, price.
        int[] small = {R.id.native_title, R.id.native_description, R.id.native_cta, R.id.native_sponsored, R.id.native_price};
        MultiCallback top = new MultiCallback(home, 2);
        top.n(ad("First"));
        // Two loads into the same callback must leave only the later ad in the top container,
        // headline Second.
        top.n(ad("Second"));
        // In this layout d() lands in the call to action, e() under sponsored and c() under price.
        assertFilled(home.topAdContainer, R.id.native_icon, small, "Second", "Body", "D", "E", "C");

        new DelegatingHandler(home, 24).onAdLoaded(ad("Bottom"));
        // This layout takes e() under ad_price and c() under ad_advertiser, as the splash and language callbacks do.
        int[] named = {R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_advertiser};
        assertFilled(home.bottomAdContainer, R.id.ad_app_icon, named, "Bottom", "Body", "D", "E", "C");

        // The settings screen's large layout is fed from the named getters, with the icon set
        // through the icon field.
        NativeAd.Image image = new NativeAd.Image(icon);
        NativeAdImpl other = new NativeAdImpl() {
            public String getHeadline() { return "Other"; }
            public String getBody() { return "Text"; }
            public String getCallToAction() { return "Open"; }
            public String getPrice() { return "1.00"; }
            public String getStore() { return "Store"; }
        };
        other.icon = image;
        new ValueHolder(settings, 29).onAdLoaded(other);
        int[] large = {R.id.adHeadline, R.id.adBody, R.id.adCallToAction, R.id.adPrice, R.id.adStore};
        assertFilled(settings.topAdContainer, R.id.adIcon, large, "Other", "Text", "Open", "1.00", "Store");
    }
}

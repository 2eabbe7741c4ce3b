package com.Altenex.bluetoothMicspeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyLayoutInflatesAndTheCodesNumericIdsNameTheirResources() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        int[] layouts = {R.layout.activity_blue_tooth_finding_screen, R.layout.activity_my_history_screen,
                R.layout.activity_my_permissions, R.layout.activity_previously_paired_devices,
                R.layout.activity_select_language, R.layout.activity_selection_screen,
                R.layout.activity_settings_screen, 2131558539, R.layout.customdialog, R.layout.item_device,
                R.layout.item_found_device, R.layout.item_language, R.layout.item_paired_device,
                R.layout.notification, R.layout.progress_bar, R.layout.progress_layout};
        for (int layout : layouts) {
            assertNotNull(inflater.inflate(layout, null));
        }
        // The native-ad callbacks cast each ad layout's root and fill the views they look up.
        assertTrue(inflater.inflate(R.layout.layout_native_ad, null) instanceof NativeAdView);
        assertTrue(inflater.inflate(R.layout.native_ad_layout, null) instanceof NativeAdView);
        View ad = inflater.inflate(2131558507, null);
        assertTrue(ad instanceof NativeAdView);
        assertTrue(ad.findViewById(2131361867) instanceof ImageView);
        for (int id : new int[] {2131361866, 2131361868, 2131361869, 2131361871, 2131361873}) {
            assertTrue(ad.findViewById(id) instanceof TextView);
        }
        assertTrue(ad.findViewById(R.id.ad_headline) instanceof TextView);
        assertNotNull(inflater.inflate(R.layout.activity_my_history_screen, null).findViewById(2131362185));

        Resources resources = activity.getResources();
        assertEquals("activity_splash_screen", resources.getResourceEntryName(2131558539));
        assertEquals("templates_native_small", resources.getResourceEntryName(2131558507));
        assertEquals("splash_status_bar", resources.getResourceEntryName(2131099706));
        assertEquals("admob_native_id", resources.getResourceEntryName(2131886323));
        assertEquals("admob_inter_id", resources.getResourceEntryName(2131886109));
        assertEquals("topAdContainer", resources.getResourceEntryName(2131362185));
        assertEquals("bottomAdContainer", resources.getResourceEntryName(2131362184));
    }
}

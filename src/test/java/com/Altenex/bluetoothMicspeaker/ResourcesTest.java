/*
 * Checks that the fixed numeric resource ids used in the app's code still resolve to the entries
 * they name, so a shift in the generated ids fails here rather than unnoticed on a screen.
 * getResourceEntryName returns the bare entry name, without package or type.
 */
package com.Altenex.bluetoothMicspeaker;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numeric ids in the code that no screen's own test would notice misnamed (ad units, a colour, ad slots). */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void theCodesNumericIdsNameTheirResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("splash_status_bar", resources.getResourceEntryName(2131099706));
        assertEquals("admob_native_id", resources.getResourceEntryName(2131886323));
        assertEquals("admob_inter_id", resources.getResourceEntryName(2131886109));
        assertEquals("topAdContainer", resources.getResourceEntryName(2131362185));
        assertEquals("bottomAdContainer", resources.getResourceEntryName(2131362184));
    }
}

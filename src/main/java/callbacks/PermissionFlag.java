/*
 * Only load failure is overridden: it logs the slot and error under the "adtype" tag, and every
 * other AdListener event keeps its default.
 */
package callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The ad listener of a native ad slot on the permission and paired-devices screens (slot 4 to 7):
 * a failed load leaves the slot empty.
 */
public final class PermissionFlag extends AdListener {
    public final int slot;

    public PermissionFlag(int slot) {
        this.slot = slot;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("adtype", "native ad " + slot + " failed: " + error);
    }
}

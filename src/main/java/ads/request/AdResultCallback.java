/*
 * Single-method callback that the caller invokes with a zb value.
 */
package ads.request;

import com.google.android.gms.internal.ads.zb;

public interface AdResultCallback {

    void onAdLoaded(zb Nativead);

}

// Stand-in for the Mobile Ads SDK's app-open ad load callback (obfuscated name).
package m2;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class a_2 extends AdLoadCallback {
}

// Stand-in for the Mobile Ads SDK's app-open ad; only its load callback is called.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback {
    }
}

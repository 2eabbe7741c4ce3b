// Stand-in for the Google Mobile Ads SDK's banner view: a load never fills, so nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request goes unread; the real SDK sends it.
     */
    public void loadAd(AdRequest request) {
        LoadAdError.deliver(() -> {
            if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }
}

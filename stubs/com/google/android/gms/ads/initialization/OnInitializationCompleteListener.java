// Stand-in for the Google Mobile Ads SDK's listener of the end of its start-up.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Object initializationStatus);
}

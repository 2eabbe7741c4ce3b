// Stand-in for the Google Mobile Ads SDK's native ad options; nothing here reads them.
package com.google.android.gms.internal.ads;

public final class q8 {
    public q8(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowedOnSwipe, int options) {
    }
}

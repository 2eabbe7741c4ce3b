// Stand-in for the Google Mobile Ads SDK's AdMob adapter, named as the key of its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

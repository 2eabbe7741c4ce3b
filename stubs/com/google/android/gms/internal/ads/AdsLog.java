// Stand-in for the Google Mobile Ads SDK's logger (as its measurement code names it).
package com.google.android.gms.internal.ads;

import adutil.AdLog;

public final class AdsLog extends AdLog {
}

// Stand-in for the Google Mobile Ads SDK's logger (as the splash's ad step names it).
package app.adsutil;

import adutil.AdLog;

public final class AdsLog extends AdLog {
}

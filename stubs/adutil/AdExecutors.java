// Stand-in for the Google Mobile Ads SDK's background executors (as the screens name them).
package adutil;

import app.adsutil.AdsExecutors;

public final class AdExecutors extends AdsExecutors {
}

// Stand-in for the Google Mobile Ads SDK's background executor (obfuscated name).
package e2;

import java.util.concurrent.Executor;

import app.adsutil.AdsExecutors;

public final class b_2 {
    public static final Executor b = AdsExecutors.background;
}

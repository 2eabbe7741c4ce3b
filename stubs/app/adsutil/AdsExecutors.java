// Stand-in for the Google Mobile Ads SDK's background executors, one pool under the names the code uses.
package app.adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdsExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
    public static final Executor worker = background;
    public static final Executor executor = background;
}

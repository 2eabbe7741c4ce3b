// Stand-in for the Google Mobile Ads SDK's logger (obfuscated name): j warns, g reports an error.
package e2;

import adutil.AdLog;

public final class g_2 {
    public static void j(String message, Throwable error) {
        AdLog.warn(message, error);
    }

    public static void g(String message, Throwable error) {
        AdLog.error(message, error);
    }
}

// Stand-in for the Google Mobile Ads SDK's logger, under the method names the code uses.
package adutil;

import android.util.Log;

public class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message, Throwable error) {
        warn(message, error);
    }

    public static void logError(String message, Throwable error) {
        error(message, error);
    }
}

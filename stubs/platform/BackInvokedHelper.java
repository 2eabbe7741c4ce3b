// Stand-in for the AndroidX helper that registers a platform back callback (API 33+).
package platform;

import android.window.OnBackInvokedDispatcher;

import activity.BackCallback;
import activity.HostActivity;

public final class BackInvokedHelper {
    /**
     * Registers with the platform at the default priority. The manifest doesn't opt in to platform
     * back callbacks, so the platform hands back presses to onBackPressed; the host's dispatcher
     * carries the callback there.
     */
    public static void register(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
        ((HostActivity) callback.target).getBackDispatcher().addCallback(callback);
    }
}

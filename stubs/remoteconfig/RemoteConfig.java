// Stand-in for Firebase remote config. There is no config server: FetchHandler reads a local JSON
// file named by the system property remoteconfig.file; the getters serve the activated values.
package remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import fetch.FetchHandler;

public final class RemoteConfig {
    public final Executor executor;
    public final FetchHandler fetchHandler;
    volatile Map<String, String> activated = new HashMap<>();

    public RemoteConfig(Context context, Executor executor) {
        this.executor = executor;
        this.fetchHandler = new FetchHandler(context, executor);
    }

    /** The activated value as a boolean; false when the key is missing. */
    public boolean a(String key) {
        // Only "true", in any case, counts here, where Firebase also reads 1, yes, on and the like
        // as true.
        return Boolean.parseBoolean(activated.get(key));
    }

    /** The activated value; "" when the key is missing. */
    public String b(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }
}

// Stand-in for the Firebase remote config fetch handler. The config server can't be had: a fetch
// reads the JSON file of string values named by the system property remoteconfig.file.
package fetch;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class FetchHandler {
    /** Twelve hours, in seconds, as the real client uses when no interval is stored. */
    public static final long DEFAULT_MIN_FETCH_INTERVAL = 43200L;

    public final FetchMetadata metadata;
    public final HashMap<String, String> customHeaders = new HashMap<>();
    public final ConfigCache configCache = new ConfigCache();
    public final Executor executor;

    public FetchHandler(Context context, Executor executor) {
        this.metadata = new FetchMetadata(context);
        this.executor = executor;
    }
}

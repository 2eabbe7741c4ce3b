// Stand-in for the Firebase remote config fetch step. In place of the config server it reads the
// JSON object of string values in the file that the system property remoteconfig.file names; with
// no such file the fetch fails. Values fetched less than the minimum interval ago are reused.
package fetchtasks;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import fetch.ConfigCache;
import fetch.FetchHandler;
import com.google.android.gms.tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskImpl;

public final class FetchContinuation implements TaskContinuation {
    private final FetchHandler handler;
    private final long minimumIntervalSeconds;

    /** The headers would go to the config server; the local file takes none. */
    public FetchContinuation(FetchHandler handler, long minimumIntervalSeconds, Map headers) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    @Override
    public Object then(Task cachedTask) throws Exception {
        ConfigCache cache = handler.configCache;
        long now = System.currentTimeMillis();
        // Only this cache's time throttles; Firebase also honours its server backoff.
        if (cachedTask.getResult() != null && now - cache.fetchTimeMillis < minimumIntervalSeconds * 1000L) {
            return TaskImpl.forResult(cachedTask.getResult());
        }
        String path = System.getProperty("remoteconfig.file", "");
        if (path.isEmpty()) {
            throw new IOException("No config file: the system property remoteconfig.file is not set");
        }
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        HashMap<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, json.getString(key));
        }
        // Firebase also writes fetches to disk and records success in metadata; here only memory
        // holds them.
        cache.put(values, now);
        return TaskImpl.forResult(values);
    }
}

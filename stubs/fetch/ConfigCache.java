// Stand-in for the Firebase remote config cache of fetched values, kept in memory.
package fetch;

import java.util.Map;

import tasks.TaskImpl;

public final class ConfigCache {
    public volatile Map<String, String> values;
    public volatile long fetchTimeMillis;

    /** A completed task with the last fetched values, or null when nothing was fetched yet. */
    public TaskImpl get() {
        return TaskImpl.forResult(values);
    }

    public void put(Map<String, String> fetched, long timeMillis) {
        values = fetched;
        fetchTimeMillis = timeMillis;
    }
}

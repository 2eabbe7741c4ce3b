// Stand-in for the Room runtime's invalidation tracker; the app registers no observer, so it tracks nothing.
package persistence;

import java.util.Map;

public final class ChangeTracker {
    /**
     * Keeps none of its arguments, where Room's InvalidationTracker maps each table name to an id.
     */
    public ChangeTracker(DatabaseBase database, Map shadowTables, Map viewTables, String... tableNames) {
    }
}

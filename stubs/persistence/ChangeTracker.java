// Stand-in for the Room runtime's invalidation tracker: it knows the tracked tables; the app registers no observer.
package persistence;

import java.util.Map;

public final class ChangeTracker {
    public final DatabaseBase database;
    public final String[] tableNames;

    public ChangeTracker(DatabaseBase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}

// Stand-in for the Room runtime's database base class: the generated _Impl supplies the open helper and tracker.
package persistence;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.persistence.SqlDatabase;

import sqlite.OpenHelper;

public abstract class DatabaseBase extends SqlDatabase {
    public abstract OpenHelper createOpenHelper(DbConfig config);

    public abstract List getMigrations(LinkedHashMap specs);

    public abstract Set getMigrationSpecs();

    public abstract Map getTypeConverters();

    public abstract ChangeTracker createChangeTracker();

    /**
     * The tracker that createChangeTracker returns is thrown away, where Room keeps its
     * invalidation tracker.
     */
    public void init(DbConfig config) {
        openHelper = createOpenHelper(config);
        createChangeTracker();
        allowMainThreadQueries = config.allowMainThreadQueries;
    }
}

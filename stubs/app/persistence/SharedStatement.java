// Stand-in for the Room runtime's shared statement: one compiled statement reused while it is not in use.
package app.persistence;

import app.sqlite.SqlStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    private final SqlDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private SqlStatement statement;

    public SharedStatement(SqlDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SqlStatement acquire() {
        database.checkAccess();
        if (!inUse.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public void release(SqlStatement released) {
        if (released == statement) {
            inUse.set(false);
        }
    }
}

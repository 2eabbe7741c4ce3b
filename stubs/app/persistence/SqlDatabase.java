// Stand-in for the Room runtime's database core (main-thread check, transactions, statements), on android.database.sqlite.
package app.persistence;

import android.database.Cursor;
import android.os.Looper;

import app.sqlite.SqlStatement;

import sqlite.OpenHelper;

public abstract class SqlDatabase {
    public OpenHelper openHelper;
    public boolean allowMainThreadQueries;

    public void checkAccess() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
        checkAccess();
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /**
     * No invalidation tracker is refreshed here, unlike Room, so table observers hear of no
     * changes.
     */
    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }

    public SqlStatement compileStatement(String sql) {
        checkAccess();
        return new SqlStatement(openHelper.getWritableDatabase().compileStatement(sql));
    }

    public Cursor query(String sql) {
        checkAccess();
        return openHelper.getWritableDatabase().rawQuery(sql, null);
    }
}

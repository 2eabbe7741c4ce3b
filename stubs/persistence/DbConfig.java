// Stand-in for the Room runtime's database configuration, made by DatabaseBuilder.build().
package persistence;

import android.content.Context;

import sqlite.OpenHelper;

/**
 * Keeps only four of the many settings Room's DatabaseConfiguration holds.
 */
public final class DbConfig {
    public final Context context;
    public final String name;
    public final OpenHelper.Factory helperFactory;
    public final boolean allowMainThreadQueries;

    public DbConfig(Context context, String name, OpenHelper.Factory helperFactory, boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        this.helperFactory = helperFactory;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}

// Stand-in for the Room runtime's entry point (the database builder factory).
package storage;

import android.content.Context;

import persistence.DatabaseBuilder;

public final class DatabaseHelper {
    public static DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        // Accepts a null or blank name, which Room's databaseBuilder rejects.
        return new DatabaseBuilder(context, klass, name);
    }
}

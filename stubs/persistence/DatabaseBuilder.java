// Stand-in for the Room runtime's database builder: build() makes the generated <class>_Impl by reflection.
package persistence;

import android.content.Context;

import sqlite.OpenHelper;

public final class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public DatabaseBase build() {
        DatabaseBase database;
        try {
            // For a nested class this looks up Outer$Inner_Impl, where Room joins the canonical
            // name's parts with underscores instead.
            database = (DatabaseBase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create the implementation of " + klass.getName(), e);
        }
        database.init(new DbConfig(context, name, OpenHelper::new, allowMainThreadQueries));
        return database;
    }
}

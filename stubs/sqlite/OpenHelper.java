// Stand-in for the Room runtime's SQLite open helper, over android.database.sqlite.SQLiteOpenHelper.
package sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import persistence.HelperConfig;
import persistence.SchemaOpenHelper;

public class OpenHelper extends SQLiteOpenHelper {
    public interface Factory {
        OpenHelper create(HelperConfig config);
    }

    public final SchemaOpenHelper callback;

    public OpenHelper(HelperConfig config) {
        super(config.context, config.name, null, SchemaOpenHelper.VERSION);
        this.callback = config.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade fails here, where Room runs the matching migrations or, where allowed,
        // recreates the tables.
        throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
    }
}

// Stand-in for the Room runtime's schema open helper: creates the tables through the schema delegate on first
// open and checks the stored identity hash on every open.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SchemaOpenHelper {
    public static final int VERSION = 1;
    private static final String IDENTITY_TABLE = "schema_identity";

    /** The generated part that knows the tables. */
    public abstract static class Delegate {
        public abstract void createAllTables(SQLiteDatabase db);
    }

    public final DbConfig config;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public SchemaOpenHelper(DbConfig config, Delegate delegate, String identityHash, String legacyHash) {
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + IDENTITY_TABLE + " (identity_hash TEXT)");
        db.execSQL("INSERT INTO " + IDENTITY_TABLE + " (identity_hash) VALUES (?)", new Object[]{identityHash});
    }

    public void onOpen(SQLiteDatabase db) {
        String stored = null;
        // A database without this table makes the query throw SQLiteException here, where Room
        // instead validates the schema through its delegate and writes the hash.
        try (Cursor cursor = db.rawQuery("SELECT identity_hash FROM " + IDENTITY_TABLE + " LIMIT 1", null)) {
            if (cursor.moveToFirst()) {
                stored = cursor.getString(0);
            }
        }
        if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
            throw new IllegalStateException("Cannot verify the data integrity of " + config.name
                + ": the schema changed without a new version number. Expected identity hash: "
                + identityHash + ", found: " + stored);
        }
    }
}

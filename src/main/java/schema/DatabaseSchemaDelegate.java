/*
 * Supplies the table-creation step to the schema open helper for the given database
 * implementation. The single table has four text columns and no primary key.
 */
package schema;

import android.database.sqlite.SQLiteDatabase;

import com.Altenex.bluetoothMicspeaker.interfaces.DatabaseInstance_Impl;

import persistence.SchemaOpenHelper;

/**
 * Schema of the device history database: one Devices table with the columns of DeviceRecord.
 */
public final class DatabaseSchemaDelegate extends SchemaOpenHelper.Delegate {
    public final DatabaseInstance_Impl database;

    public DatabaseSchemaDelegate(DatabaseInstance_Impl database) {
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a file that already has the table without failing; with
        // no key, the same address may appear in several rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Devices` (`name` TEXT, `address` TEXT, `time` TEXT, `type` TEXT)");
    }
}

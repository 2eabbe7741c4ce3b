/*
 * Binds a DeviceRecord's four strings to the acquired statement and runs one insert.
 */
package app.statements;

import app.persistence.SharedStatement;
import app.persistence.SqlDatabase;
import app.sqlite.SqlStatement;

import records.DeviceRecord;

/**
 * Inserts a DeviceRecord as a new row of Devices.
 */
public final class BondInsertAdapter extends SharedStatement {
    public BondInsertAdapter(SqlDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes,
        // surfacing as an exception.
        return "INSERT OR ABORT INTO `Devices` (`name`,`address`,`time`,`type`) VALUES (?,?,?,?)";
    }

    public void insert(DeviceRecord record) {
        SqlStatement stmt = acquire();
        try {
            // The order matches the column list: name binds to 1, address to 2, time to 3, type to
            // 4.
            String[] values = {record.name, record.address, record.time, record.type};
            for (int i = 0; i < values.length; i++) {
                if (values[i] == null) {
                    stmt.bindNull(i + 1);
                } else {
                    stmt.bindString(i + 1, values[i]);
                }
            }
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }
}

/*
 * Defines only the query text; SharedStatement handles the rest.
 */
package app.statements;

import app.persistence.SharedStatement;
import app.persistence.SqlDatabase;

/**
 * Sets the time (parameter 1) of the saved device with the given name (parameter 2).
 */
public final class BondUpdateStatement extends SharedStatement {
    public BondUpdateStatement(SqlDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Every row with that name is updated, so duplicate names all receive the new time.
        return "UPDATE `Devices` SET `time` = ? WHERE `name` = ?";
    }
}

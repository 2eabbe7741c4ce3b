/*
 * Serves two roles, chosen by the constructor. With a SqlDatabase it builds the insert and update
 * statements and reads every saved device through getAll. With an Activity it carries the splash's
 * consent callback and consent information, which the consent listeners read. The fields of the
 * other role stay null.
 */
package helpers;

import android.app.Activity;
import android.database.Cursor;

import app.bridge.DelegatingHandler;
import app.persistence.SqlDatabase;
import app.statements.BondInsertAdapter;
import app.statements.BondUpdateStatement;

import consent.ConsentState;

import java.util.ArrayList;

import records.DeviceRecord;

/**
 * Made with the database, the data access object of the Devices table. Made with an activity, the splash
 * screen's consent request.
 */
public final class ServiceHelper {
    public SqlDatabase database;
    public BondInsertAdapter insertAdapter;
    public BondUpdateStatement updateStatement;

    public Activity activity;
    public DelegatingHandler callback;
    public ConsentState consentInformation;

    public ServiceHelper(SqlDatabase database) {
        this.database = database;
        this.insertAdapter = new BondInsertAdapter(database);
        this.updateStatement = new BondUpdateStatement(database);
    }

    public ServiceHelper(Activity activity) {
        // callback and consentInformation are not set here; they must be assigned before a consent
        // listener fires.
        this.activity = activity;
    }

    public ArrayList getAll() {
        ArrayList records = new ArrayList();
        // try-with-resources closes the cursor even when a missing column makes
        // getColumnIndexOrThrow throw IllegalArgumentException.
        try (Cursor cursor = database.query("SELECT * FROM `Devices`")) {
            // Column indexes are looked up once by name, so the loop does not depend on the column
            // order that SELECT * returns.
            int name = cursor.getColumnIndexOrThrow("name");
            int address = cursor.getColumnIndexOrThrow("address");
            int time = cursor.getColumnIndexOrThrow("time");
            int type = cursor.getColumnIndexOrThrow("type");
            // An empty table gives an empty list; rows come in query order, and each record starts
            // with bonded and selected false.
            while (cursor.moveToNext()) {
                // getString returns null for a NULL cell, so any of the four fields may be null.
                records.add(new DeviceRecord(cursor.getString(name), cursor.getString(address),
                    cursor.getString(time), cursor.getString(type)));
            }
        }
        return records;
    }
}

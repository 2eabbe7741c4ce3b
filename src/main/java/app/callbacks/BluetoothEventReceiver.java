/*
 * Routes Bluetooth broadcasts to a device-finding screen in one of two roles, picked by the mode
 * given at construction. Mode 0 handles discovery: each found device is appended to the screen's
 * lists and adapters, the empty-list label is toggled, and the end of discovery closes the
 * screen's dialog. Any other mode handles bond-state changes: entering bonding opens a progress
 * dialog, and a finished bond dismisses it, then updates the stored record's time or inserts a new
 * record through the screen's devices DAO. The receiver reads and writes the screen's fields
 * directly, so those fields must be set before broadcasts arrive.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.model.DeviceItem;
import app.persistence.SharedStatement;
import app.persistence.SqlDatabase;
import app.sqlite.SqlStatement;
import app.statements.BondInsertAdapter;
import app.statements.BondUpdateStatement;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.UI.BlueToothFindingScreen;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import helpers.ServiceHelper;

import records.DeviceRecord;

public final class BluetoothEventReceiver extends BroadcastReceiver {

    /**
     * 0 selects discovery handling and any other value selects bond handling; it is final, so one
     * receiver never switches roles.
     */
    public final int mode;
    public final BlueToothFindingScreen screen;

    public BluetoothEventReceiver(BlueToothFindingScreen screen, int mode) {
        this.mode   = mode;
        this.screen = screen;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        switch (mode) {

            case 0: {
                BlueToothFindingScreen activity = screen;
                String action = intent.getAction();
                if ("android.bluetooth.device.action.FOUND".equals(action)) {
                    // Each FOUND broadcast overwrites selectedDevice, so the field holds the most
                    // recently discovered device, not one the user picked.
                    activity.selectedDevice = (BluetoothDevice)
                        intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    // The adapter is pointed at the same devices list before the add, so the
                    // notify below shows the new device.
                    activity.pairAdapter.devices = activity.devices;
                    activity.devices.add(activity.selectedDevice);
                    // The row is name and address joined by a newline; a device with no name shows
                    // as "null" through string concatenation.
                    activity.deviceListAdapter.add(
                        activity.selectedDevice.getName() + "\n"
                        + activity.selectedDevice.getAddress());
                    activity.deviceInfo = new DeviceItem(
                        activity.selectedDevice.getName(),
                        activity.selectedDevice.getAddress());
                    activity.foundDevices.add(activity.deviceInfo);
                    activity.recyclerView.setAdapter(activity.pairAdapter);
                    activity.pairAdapter.notifyDataSetChanged();
                    // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the label
                    // but keeps its layout space.
                    if (activity.foundDevices.size() == 0) {
                        activity.emptyText.setVisibility(0);
                    } else {
                        activity.emptyText.setVisibility(4);
                    }
                    activity.deviceListAdapter.notifyDataSetChanged();
                } else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED"
                        .equals(action)) {
                    // Only DISCOVERY_FINISHED is acted on besides FOUND; other actions fall
                    // through to the break.
                    activity.dialog.dismiss();
                }
                break;
            }

            default: {
                if ("android.bluetooth.device.action.BOND_STATE_CHANGED"
                        .equals(intent.getAction())) {
                    // Integer.MIN_VALUE marks a missing extra and matches none of the states
                    // tested below.
                    int bondState = intent.getIntExtra(
                        "android.bluetooth.device.extra.BOND_STATE",
                        Integer.MIN_VALUE);
                    int oldState  = intent.getIntExtra(
                        "android.bluetooth.device.extra.PREVIOUS_BOND_STATE",
                        Integer.MIN_VALUE);
                    // 11 is BOND_BONDING; a new ProgressDialog is created and stored each time,
                    // replacing any earlier reference.
                    if (bondState == 11) {
                        BlueToothFindingScreen activity = screen;
                        activity.progressDialog =
                            new ProgressDialog(activity);
                        activity.progressDialog.setTitle(
                            activity.getString(R.string.progress_dialog_pairing));
                        activity.progressDialog.show();
                    }
                    // 12 after 11 (BONDED after BONDING) is a finished pairing; the dialog it
                    // dismisses is the one created when the 11 broadcast arrived.
                    if (bondState == 12 && oldState == 11) {
                        int defaultMode = BlueToothFindingScreen.defaultMode;
                        BlueToothFindingScreen activity = screen;
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity.getApplicationContext(),
                            "Paired", 0).show();
                        activity.progressDialog.dismiss();
                        // The pattern puts two spaces between date and time and formats with the
                        // device's default locale.
                        String currentTime =
                            new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss",
                                Locale.getDefault()).format(new Date());
                        // The record comes from the screen's selectedName, selectedAddress and
                        // selectedType fields, not from the device in the intent.
                        DeviceRecord syncCandidate = new DeviceRecord(
                            activity.selectedName,
                            activity.selectedAddress,
                            currentTime,
                            activity.selectedType);
                        // isSaved picks the path: a known device gets a time update, a new one
                        // gets an insert.
                        if (activity.isSaved) {
                            // Update the time of the existing record
                            ServiceHelper bondDao = activity.database.getDevicesDao();
                            String name = activity.selectedName;
                            SqlDatabase db = (SqlDatabase) bondDao.database;
                            db.checkAccess();
                            SharedStatement update = (BondUpdateStatement) bondDao.updateStatement;
                            // The acquired statement is handed back by release in the outer
                            // finally, even if the update throws.
                            SqlStatement stmt = update.acquire();
                            // Parameter 1 is the time and 2 is the name; null values are bound as
                            // SQL NULL because bindString is not used for them.
                            if (currentTime == null) {
                                stmt.bindNull(1);
                            } else {
                                stmt.bindString(1, currentTime);
                            }
                            if (name == null) {
                                stmt.bindNull(2);
                            } else {
                                stmt.bindString(2, name);
                            }
                            try {
                                // endTransaction runs whatever happens, while
                                // setTransactionSuccessful is skipped when executeUpdate throws.
                                db.beginTransaction();
                                try {
                                    stmt.executeUpdate();
                                    db.setTransactionSuccessful();
                                } finally {
                                    db.endTransaction();
                                }
                            } finally {
                                update.release(stmt);
                            }
                        } else {
                            ServiceHelper bondDao = activity.database.getDevicesDao();
                            SqlDatabase db = (SqlDatabase) bondDao.database;
                            db.checkAccess();
                            // The insert uses the same transaction pattern without a pooled
                            // statement; the insert adapter binds the record itself.
                            db.beginTransaction();
                            try {
                                ((BondInsertAdapter) bondDao.insertAdapter).insert(syncCandidate);
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                        }
                    } else if (bondState == 10 && oldState == 12) {
                        int defaultMode = BlueToothFindingScreen.defaultMode;
                        // 10 after 12 (NONE after BONDED) is an unpairing; only a toast is shown
                        // and the stored record is left as it is.
                        BlueToothFindingScreen activity = screen;
                        Toast.makeText(activity.getApplicationContext(),
                            "Unpaired", 0).show();
                    } else if (bondState == 10 && oldState == 11) {
                        // A failed or cancelled pairing closes the bonding step's dialog.
                        screen.progressDialog.dismiss();
                    }
                    // The list is refreshed after every bond broadcast, including state pairs that
                    // match none of the branches above.
                    screen.pairAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}

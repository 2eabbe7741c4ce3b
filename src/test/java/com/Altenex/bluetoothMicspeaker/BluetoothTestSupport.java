/*
 * Helpers for the Robolectric tests of the Bluetooth screens. They play the system's part: the
 * default adapter's shadow, the permission activity Dexter starts, and the bond and discovery
 * broadcasts. They also read or write the history database through its DAO. Every step that
 * delivers something to the app ends by idling the main looper, so receivers and posted work have
 * run before the caller asserts. reset() must run first in each test because the database holder
 * and the interstitial are static and would otherwise carry over from an earlier test.
 */
package com.Altenex.bluetoothMicspeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.interfaces.DatabaseInstance;
import com.karumi.dexter.DexterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

import holders.DatabaseHolder;
import persistence.DatabaseBuilder;
import records.DeviceRecord;
import storage.DatabaseHelper;

/**
 * Steps shared by the Bluetooth screen tests: what the system does around the app (starting Dexter's
 * permission activity, the user's grant, the Bluetooth broadcasts) and reading the saved history.
 */
final class BluetoothTestSupport {
    private BluetoothTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Bluetooth on, a fresh history database and no interstitial, so actions behind an ad run at once. */
    static void reset() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The holder is cleared along with the file, so no instance from an earlier test still
        // points at the deleted database.
        DatabaseHolder.instance = null;
        app().deleteDatabase("btdevices");
        MyApp.interstitialAd = null;
    }

    /** A nearby device that bonds at once when asked; deviceClass 0 leaves it without a class. */
    static BluetoothDevice device(String address, String name, int deviceClass) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setCreatedBond(true);
        if (deviceClass != 0) {
            shadowOf(device).setBluetoothClass(new BluetoothClass(deviceClass));
        }
        return device;
    }

    /** The permission activity that Dexter started: the user grants the permissions, it runs and ends. */
    static void dexter(String... granted) {
        // The screen under test must have started Dexter's activity before anything else, since
        // this takes the next started activity off the queue and expects it to be that one.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), next.getComponent().getClassName());
        // The grant happens before the activity runs, so Dexter's check inside it sees the
        // permissions as granted.
        shadowOf(app()).grantPermissions(granted);
        // Driving the activity through its whole lifecycle lets Dexter report and finish; idle()
        // then runs the callbacks it posted back to the screen.
        Robolectric.buildActivity(DexterActivity.class, next).setup().pause().stop().destroy();
        idle();
    }

    static void found(BluetoothDevice device) {
        send(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    static void bond(BluetoothDevice device, int previous, int state) {
        // The shadow's state is set before the broadcast so a receiver that asks the device for
        // its bond state sees the same value as EXTRA_BOND_STATE; previous is passed through as
        // given.
        shadowOf(device).setBondState(state);
        send(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state));
    }

    static void send(Intent intent) {
        app().sendBroadcast(intent);
        idle();
    }

    static void idle() {
        // Runs every task queued on the main looper, broadcast deliveries included, before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The history database built again from its file. */
    static DatabaseInstance database() {
        DatabaseBuilder builder = DatabaseHelper.databaseBuilder(app(), DatabaseInstance.class, "btdevices");
        // Tests read the database on the test thread, which under Robolectric is the main thread,
        // so main-thread queries must be allowed.
        builder.allowMainThreadQueries = true;
        return (DatabaseInstance) builder.build();
    }

    static List<DeviceRecord> saved() {
        return database().getDevicesDao().getAll();
    }

    static void save(String name, String address, String time, String type) {
        // Writes straight through the DAO's insert adapter, so the rows exist before a screen
        // opens and reads them.
        database().getDevicesDao().insertAdapter.insert(new DeviceRecord(name, address, time, type));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int icon(View row, int id) {
        // Compares the resource id the drawable's shadow recorded, since the drawable objects
        // themselves are never the same instance.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void registeredNone(Class<?> receiverType) {
        // Passes only if no receiver of that type is still registered with the application, as
        // after the screen has been destroyed.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app()).getRegisteredReceivers()) {
            assertFalse(receiverType.isInstance(wrapper.broadcastReceiver));
        }
    }
}

/*
 * Robolectric tests of the scanning screen. setUp resets the shared Bluetooth test state, zeroes
 * the scan interstitial code and grants location and connect. Each test builds the screen and
 * answers its scan permission request through dexter. It then feeds found-device and bond-state
 * broadcasts and reads rows, toasts, dialogs and the Devices table. Pairing is checked end to end:
 * a Pair tap starts bonding, the BONDING broadcast shows the progress dialog, and BONDED closes
 * it, relabels the button and writes or updates the device's history row.
 */
package com.Altenex.bluetoothMicspeaker;

import static android.bluetooth.BluetoothDevice.BOND_BONDED;
import static android.bluetooth.BluetoothDevice.BOND_BONDING;
import static android.bluetooth.BluetoothDevice.BOND_NONE;
import static com.Altenex.bluetoothMicspeaker.BluetoothTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.Altenex.bluetoothMicspeaker.UI.BlueToothFindingScreen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.callbacks.BluetoothEventReceiver;
import records.DeviceRecord;

@RunWith(RobolectricTestRunner.class)
public class BlueToothFindingScreenTest {
    /**
     * A fixed timestamp in the screen's saved format, used to tell the rows the screen rewrote
     * from the rows it left alone.
     */
    private static final String OLD = "2000/01/01  00:00:00";

    @Before
    public void setUp() {
        // reset from the shared support class runs before every test, so each test starts from the
        // same Bluetooth and storage state.
        reset();
        // Static fields outlive a single activity, so the interstitial code is set again before
        // every test.
        Splash_Screen.interScanItem = 0;
        // Location and BLUETOOTH_CONNECT come from the app's permission screen; this screen asks for BLUETOOTH_SCAN.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT);
    }

    private static ActivityController<BlueToothFindingScreen> openScanning() {
        // setup runs the screen to resumed; discovery starts only after dexter answers the scan
        // request.
        ActivityController<BlueToothFindingScreen> controller = Robolectric.buildActivity(BlueToothFindingScreen.class).setup();
        dexter(Manifest.permission.BLUETOOTH_SCAN);
        return controller;
    }

    /** Taps the row's Pair button, then the system reports bonding and bonded. */
    private static void pair(BlueToothFindingScreen screen, int row, BluetoothDevice device) {
        // The click goes through the row's real button view, so the adapter's click wiring is
        // exercised too.
        screen.recyclerView.getChildAt(row).findViewById(R.id.pair_button).performClick();
        // These two broadcasts, in this order, are what the screen needs to show and then close
        // its progress dialog and record the pairing.
        bond(device, BOND_NONE, BOND_BONDING);
        bond(device, BOND_BONDING, BOND_BONDED);
    }

    @Test
    public void findsTwoDevicesAndPairsOneIntoHistory() {
        // Classes 1044 and 268 are saved as headphone and laptop, as the asserts further down
        // check.
        BluetoothDevice speaker = device("00:11:22:33:44:55", "Speaker", 1044);
        BluetoothDevice laptop = device("66:77:88:99:AA:BB", "Laptop", 268);
        BlueToothFindingScreen screen = Robolectric.buildActivity(BlueToothFindingScreen.class).setup().get();
        // Right after setup the scanning dialog shows and the empty text is visible, before any
        // device is found.
        assertTrue(screen.dialog.isShowing());
        assertEquals(View.VISIBLE, screen.emptyText.getVisibility());
        dexter(Manifest.permission.BLUETOOTH_SCAN);
        // Discovery runs only once the scan permission has come through dexter.
        assertTrue(screen.bluetoothAdapter.isDiscovering());

        found(speaker);
        found(laptop);
        // Each found broadcast adds one row, and once a row exists the empty text hides.
        assertEquals(2, screen.recyclerView.getChildCount());
        assertEquals(View.INVISIBLE, screen.emptyText.getVisibility());
        // getItem holds the name, a newline and the address, in discovery order.
        assertEquals("Laptop\n66:77:88:99:AA:BB", screen.deviceListAdapter.getItem(1));
        View row = screen.recyclerView.getChildAt(0);
        assertEquals("Speaker", text(row, R.id.device_name));
        assertEquals("00:11:22:33:44:55", text(row, R.id.device_address));
        assertEquals("Pair", text(row, R.id.pair_button));

        // The shadow device reports BONDED right after the tap, yet the screen treats it as paired
        // only once the bond broadcasts arrive.
        row.findViewById(R.id.pair_button).performClick();
        assertEquals(screen.getString(R.string.startingConnection), ShadowToast.getTextOfLatestToast());
        assertEquals(BOND_BONDED, speaker.getBondState());
        // The BONDING broadcast shows the progress dialog; BONDED then gives the Paired toast,
        // closes the dialog and relabels the button Un Pair.
        bond(speaker, BOND_NONE, BOND_BONDING);
        assertTrue(screen.progressDialog.isShowing());
        bond(speaker, BOND_BONDING, BOND_BONDED);
        assertEquals("Paired", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.progressDialog.isShowing());
        assertEquals("Un Pair", text(screen.recyclerView.getChildAt(0), R.id.pair_button));
        // The discovery-finished broadcast closes the scanning dialog that setup opened.
        send(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        assertFalse(screen.dialog.isShowing());

        // saved reads the Devices table back; a single row with the speaker's name, address and
        // headphone type shows the pairing was stored.
        List<DeviceRecord> saved = saved();
        assertEquals(1, saved.size());
        assertEquals("Speaker", saved.get(0).name);
        assertEquals("00:11:22:33:44:55", saved.get(0).address);
        assertEquals("headphone", saved.get(0).type);
        // The time is stored as a four-digit year, month and day, two spaces, then hours, minutes
        // and seconds.
        assertTrue(saved.get(0).time.matches("\\d{4}/\\d\\d/\\d\\d  \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void rowsShowIconNameAndBondStateAndTheButtonUnpairs() {
        // A null name exercises the fallback label, and since the laptop is already bonded its
        // button starts as Un Pair.
        BluetoothDevice laptop = device("66:77:88:99:AA:BB", null, 268);
        shadowOf(laptop).setBondState(BOND_BONDED);
        // Class 0 gets the generic bluetooth icon and, as the later tap shows, cannot be paired
        // from this screen.
        BluetoothDevice other = device("00:11:22:33:44:66", "Tag", 0);
        BlueToothFindingScreen screen = openScanning().get();
        found(laptop);
        found(other);
        View row = screen.recyclerView.getChildAt(0);
        // icon returns the row's drawable id; class 268 gets the laptop drawable.
        assertEquals(R.drawable.laptop, icon(row, R.id.device_icon));
        assertEquals("Unknown Device", text(row, R.id.device_name));
        assertEquals("Un Pair", text(row, R.id.pair_button));
        assertEquals(R.drawable.bluetooth, icon(screen.recyclerView.getChildAt(1), R.id.device_icon));

        // The tap removes the bond on the shadow at once, but the Unpaired toast and the relabel
        // to Pair wait for the BONDED-to-NONE broadcast.
        row.findViewById(R.id.pair_button).performClick();
        assertEquals(BOND_NONE, laptop.getBondState());
        bond(laptop, BOND_BONDED, BOND_NONE);
        assertEquals("Unpaired", ShadowToast.getTextOfLatestToast());
        assertEquals("Pair", text(screen.recyclerView.getChildAt(0), R.id.pair_button));

        // A device without a Bluetooth class can't be paired from here.
        screen.recyclerView.getChildAt(1).findViewById(R.id.pair_button).performClick();
        // The unsupported device gives the not-supported toast and keeps bond state NONE.
        assertEquals(screen.getString(R.string.bleDoseNotSupport), ShadowToast.getTextOfLatestToast());
        assertEquals(BOND_NONE, other.getBondState());
    }

    @Test
    public void savedDeviceGetsOnlyItsTimeUpdatedAndNewOneIsAdded() {
        // Two rows exist before the screen opens, both with OLD: the speaker's first, the watch's
        // second.
        save("Speaker", "00:11:22:33:44:55", OLD, "headphone");
        save("Watch", "12:34:56:78:9A:BC", OLD, "watch");
        BluetoothDevice speaker = device("00:11:22:33:44:55", "Speaker", 1044);
        BluetoothDevice laptop = device("66:77:88:99:AA:BB", "Laptop", 268);
        BlueToothFindingScreen screen = openScanning().get();
        found(speaker);
        found(laptop);

        // Pairing a device that is already saved keeps the count at 2 and changes only its row's
        // time, while the watch row keeps OLD.
        pair(screen, 0, speaker);
        List<DeviceRecord> saved = saved();
        assertEquals(2, saved.size());
        assertNotEquals(OLD, saved.get(0).time);
        assertEquals("Speaker", saved.get(0).name);
        assertEquals(OLD, saved.get(1).time);

        // A device not yet saved is appended as a third row with type laptop.
        pair(screen, 1, laptop);
        saved = saved();
        assertEquals(3, saved.size());
        assertEquals("Laptop", saved.get(2).name);
        assertEquals("laptop", saved.get(2).type);
    }

    @Test
    public void failedPairingClosesTheProgressDialog() {
        BluetoothDevice speaker = device("00:11:22:33:44:55", "Speaker", 1044);
        BlueToothFindingScreen screen = openScanning().get();
        // With no Pair tap, the bond broadcasts alone drive the progress dialog, and a fall from
        // BONDING back to NONE closes it.
        bond(speaker, BOND_NONE, BOND_BONDING);
        assertTrue(screen.progressDialog.isShowing());
        bond(speaker, BOND_BONDING, BOND_NONE);
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void withoutConnectPermissionRowsStillShowNameAndAddress() {
        // Denying connect after setUp granted it shows that the row's name and address do not
        // depend on that permission.
        shadowOf(app()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BlueToothFindingScreen screen = openScanning().get();
        found(device("00:11:22:33:44:55", "Speaker", 1044));
        View row = screen.recyclerView.getChildAt(0);
        assertEquals("Speaker", text(row, R.id.device_name));
        assertEquals("00:11:22:33:44:55", text(row, R.id.device_address));
    }

    @Test
    public void withoutBluetoothTheScreenSaysSoAndCloses() {
        // With no adapter the screen toasts and finishes during setup; the controller is then
        // driven to destroy so that teardown without an adapter runs as well.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        ActivityController<BlueToothFindingScreen> controller = Robolectric.buildActivity(BlueToothFindingScreen.class).setup();
        assertEquals(controller.get().getString(R.string.BTNotSupport), ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    /** Below API 31 discovery needs fine location, so it starts once that is granted. */
    @Test
    public void belowApi31DiscoveryWaitsForLocation() {
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // SDK_INT is a static field shared with the rest of the run, so it is saved here and
        // restored in finally.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            BlueToothFindingScreen screen = Robolectric.buildActivity(BlueToothFindingScreen.class).setup().get();
            assertFalse(screen.bluetoothAdapter.isDiscovering());
            shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            // The result callback is called directly, with grant result 0, which is
            // PackageManager.PERMISSION_GRANTED, after the shadow grant.
            screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
            assertTrue(screen.bluetoothAdapter.isDiscovering());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void adapterOffShowsTurnOnToastAndAsksForLocation() {
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the adapter off and location denied, the screen shows the turn-on toast, does not
        // discover and asks for fine location.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        BlueToothFindingScreen screen = openScanning().get();
        assertEquals(screen.getString(R.string.turnOnBT), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.bluetoothAdapter.isDiscovering());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void backCancelsDiscoveryAndLeavingUnregistersReceivers() {
        ActivityController<BlueToothFindingScreen> controller = openScanning();
        BlueToothFindingScreen screen = controller.get();
        assertTrue(screen.bluetoothAdapter.isDiscovering());
        // Back stops discovery and finishes the screen.
        screen.onBackPressed();
        assertFalse(screen.bluetoothAdapter.isDiscovering());
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        // After destroy, registeredNone checks that no BluetoothEventReceiver is still registered.
        registeredNone(BluetoothEventReceiver.class);
    }
}

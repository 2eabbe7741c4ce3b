/*
 * Robolectric tests for PreviuoslyPairedDevices, which lists the adapter's bonded devices once the
 * connect permission is granted through Dexter. Each test starts from reset() with two bonded
 * devices, Speaker and Watch, set on the adapter shadow in that order. The tests unpair devices
 * from their rows until the empty view shows, check the toast when Bluetooth is off, and cause
 * Dexter's error by opening the screen while an earlier request is still waiting.
 */
package com.Altenex.bluetoothMicspeaker;

import static android.bluetooth.BluetoothDevice.BOND_BONDED;
import static android.bluetooth.BluetoothDevice.BOND_NONE;
import static com.Altenex.bluetoothMicspeaker.BluetoothTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.Altenex.bluetoothMicspeaker.UI.PreviuoslyPairedDevices;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreviuoslyPairedDevicesTest {
    private BluetoothDevice speaker, watch;

    @Before
    public void setUp() {
        reset();
        // A row's action runs straight away with this value; the first test later sets 1 to go
        // through the ad path.
        Splash_Screen.interPairedItem = 0;
        speaker = device("00:11:22:33:44:55", "Speaker", 1044);
        watch = device("12:34:56:78:9A:BC", "Watch", 1796);
        // The bond state is set on each device as well as in the adapter's set, since the tests
        // read it back from the device after unpairing.
        shadowOf(speaker).setBondState(BOND_BONDED);
        shadowOf(watch).setBondState(BOND_BONDED);
        // The LinkedHashSet keeps Speaker before Watch, which is the row order the assertions
        // expect.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new LinkedHashSet<>(List.of(speaker, watch)));
    }

    @Test
    public void listsBondedDevicesAndUnpairsOne() {
        PreviuoslyPairedDevices screen = Robolectric.buildActivity(PreviuoslyPairedDevices.class).setup().get();
        dexter(Manifest.permission.BLUETOOTH_CONNECT);
        assertEquals(2, screen.deviceList.getChildCount());
        View row = screen.deviceList.getChildAt(1);
        assertEquals("Watch", text(row, R.id.device_name));
        assertEquals("12:34:56:78:9A:BC", text(row, R.id.device_address));
        // The Watch device's class gives its row the watch drawable.
        assertEquals(R.drawable.watch_ble, icon(row, R.id.device_icon));
        // While rows exist, the empty view is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, screen.emptyView.getVisibility());

        // Unpairing removes the row at once, without waiting for a bond broadcast.
        row.findViewById(R.id.pair_button).performClick();
        idle();
        assertEquals(BOND_NONE, watch.getBondState());
        assertEquals(1, screen.deviceList.getChildCount());
        assertEquals("Speaker", text(screen.deviceList.getChildAt(0), R.id.device_name));
        assertEquals(View.INVISIBLE, screen.emptyView.getVisibility());

        // Behind the paired-item ad (none loaded), the action runs at once.
        Splash_Screen.interPairedItem = 1;
        screen.deviceList.getChildAt(0).findViewById(R.id.pair_button).performClick();
        idle();
        assertEquals(BOND_NONE, speaker.getBondState());
        // Once the last row is gone, the empty view shows.
        assertEquals(0, screen.deviceList.getChildCount());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }

    @Test
    public void adapterOffShowsDisabledToastAndBackLeaves() {
        // With the permission granted and the adapter off, the screen shows the disabled toast, no
        // rows and the empty view.
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        PreviuoslyPairedDevices screen = Robolectric.buildActivity(PreviuoslyPairedDevices.class).setup().get();
        assertEquals(screen.getString(R.string.disabled2), ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.deviceList.getChildCount());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        screen.findViewById(R.id.lnr_back_mypaired).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionErrorShowsToast() {
        // After a request that has ended, one waits for the user; a second one meanwhile is Dexter's error.
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        Robolectric.buildActivity(PreviuoslyPairedDevices.class).setup();
        // Denied now, so the next screen's request needs the user and stays open.
        shadowOf(app()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        Robolectric.buildActivity(PreviuoslyPairedDevices.class).setup();
        PreviuoslyPairedDevices again = Robolectric.buildActivity(PreviuoslyPairedDevices.class).setup().get();
        assertEquals(again.getString(R.string.permission_error), ShadowToast.getTextOfLatestToast());
        // Answers the request that is still waiting, taking Dexter's activity off the start queue.
        dexter(Manifest.permission.BLUETOOTH_CONNECT);
    }
}

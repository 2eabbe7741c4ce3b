/*
 * Robolectric tests for MyHistoryScreen. It lists the devices saved in the history database, scans
 * once the scan permission is granted through Dexter, and lets a saved device found nearby be
 * paired or unpaired from its row. Each test starts from reset() and two saved rows, Speaker then
 * Laptop. It drives the screen with the helper broadcasts and checks the row buttons, the scanning
 * and progress dialogs, and the toasts.
 */
package com.Altenex.bluetoothMicspeaker;

import static android.bluetooth.BluetoothDevice.BOND_BONDED;
import static android.bluetooth.BluetoothDevice.BOND_BONDING;
import static android.bluetooth.BluetoothDevice.BOND_NONE;
import static com.Altenex.bluetoothMicspeaker.BluetoothTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;

import com.Altenex.bluetoothMicspeaker.UI.MyHistoryScreen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.DeviceDiscoveryReceiver;

@RunWith(RobolectricTestRunner.class)
public class MyHistoryScreenTest {
    /**
     * Built in setUp with the same address and name as the first saved row, so finding it reveals
     * that row's controls.
     */
    private BluetoothDevice speaker;

    @Before
    public void setUp() {
        reset();
        // A row's action runs straight away with this value, as the first test shows; the second
        // test sets 1 to go through the ad path.
        Splash_Screen.interHistoryItem = 0;
        // The assertions expect Speaker at position 0 and Laptop at position 1.
        save("Speaker", "00:11:22:33:44:55", "2024/05/01  10:00:00", "headphone");
        save("Laptop", "66:77:88:99:AA:BB", "2024/05/02  11:00:00", "laptop");
        speaker = device("00:11:22:33:44:55", "Speaker", 1044);
    }

    private static ActivityController<MyHistoryScreen> openScanning() {
        // setup() takes the screen to resumed; by then it must have started Dexter's activity,
        // which dexter() then answers.
        ActivityController<MyHistoryScreen> controller = Robolectric.buildActivity(MyHistoryScreen.class).setup();
        dexter(Manifest.permission.BLUETOOTH_SCAN);
        return controller;
    }

    private static View button(MyHistoryScreen screen, int row) {
        // Rows are the RecyclerView's laid-out children, so the index is the position on screen.
        return screen.recyclerView.getChildAt(row).findViewById(R.id.pair_button);
    }

    @Test
    public void listsSavedDevicesAndBondsAFoundOneFromItsRow() {
        MyHistoryScreen screen = Robolectric.buildActivity(MyHistoryScreen.class).setup().get();
        // The scanning dialog shows before the permission is answered and stays until discovery
        // finishes, as the end of this test checks.
        assertTrue(screen.dialogController.dialog.isShowing());
        dexter(Manifest.permission.BLUETOOTH_SCAN);
        // Granting the scan permission is what starts discovery.
        assertTrue(screen.bluetoothAdapter.isDiscovering());
        assertEquals(2, screen.recyclerView.getChildCount());
        View row = screen.recyclerView.getChildAt(1);
        assertEquals("Laptop", text(row, R.id.paired_device_name));
        assertEquals("66:77:88:99:AA:BB", text(row, R.id.paired_device_address));
        assertEquals("laptop", text(row, R.id.device_type));
        // Before anything is found, no row shows its action controls.
        assertEquals(View.GONE, screen.recyclerView.getChildAt(0).findViewById(R.id.action_row).getVisibility());

        // Finding the device reveals the first saved row's pair button; the Laptop row stays
        // hidden.
        found(speaker);
        assertEquals(View.VISIBLE, screen.recyclerView.getChildAt(0).findViewById(R.id.action_row).getVisibility());
        assertEquals("pair", text(screen.recyclerView.getChildAt(0), R.id.pair_button));
        assertEquals(View.GONE, screen.recyclerView.getChildAt(1).findViewById(R.id.action_row).getVisibility());

        // The shadow bonds at once, so the row flips to unpair after the click without any
        // broadcast.
        button(screen, 0).performClick();
        idle();
        assertEquals(BOND_BONDED, speaker.getBondState());
        assertEquals("unpair", text(screen.recyclerView.getChildAt(0), R.id.pair_button));
        // The bonding broadcast opens the progress dialog; the bonded one closes it and shows the
        // paired toast.
        bond(speaker, BOND_NONE, BOND_BONDING);
        assertTrue(screen.progressDialog.isShowing());
        bond(speaker, BOND_BONDING, BOND_BONDED);
        assertEquals(screen.getString(R.string.device_paired), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.progressDialog.isShowing());
        // A failed or cancelled pairing closes the dialog as well.
        bond(speaker, BOND_NONE, BOND_BONDING);
        bond(speaker, BOND_BONDING, BOND_NONE);
        assertFalse(screen.progressDialog.isShowing());
        // Discovery finishing closes the scanning dialog that has been open since the start.
        send(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        assertFalse(screen.dialogController.dialog.isShowing());
    }

    @Test
    public void bondedFoundDeviceShowsUnpairAndUnpairsBehindTheAd() {
        // Already bonded when found, so the row offers unpair straight away.
        shadowOf(speaker).setBondState(BOND_BONDED);
        MyHistoryScreen screen = openScanning().get();
        found(speaker);
        assertEquals("unpair", text(screen.recyclerView.getChildAt(0), R.id.pair_button));
        // Behind the history-item ad (none loaded), the action runs at once.
        Splash_Screen.interHistoryItem = 1;
        button(screen, 0).performClick();
        idle();
        assertEquals(BOND_NONE, speaker.getBondState());
        assertEquals("pair", text(screen.recyclerView.getChildAt(0), R.id.pair_button));
        // The bonded-to-none broadcast produces the unpaired toast; the row's label had already
        // changed on the click.
        bond(speaker, BOND_BONDED, BOND_NONE);
        assertEquals(screen.getString(R.string.device_unpaired), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLeavesAndDestroyReleasesReceiversAndDialog() {
        ActivityController<MyHistoryScreen> controller = openScanning();
        MyHistoryScreen screen = controller.get();
        // Back only finishes the activity; the controller then drives it to destroy so the cleanup
        // can be checked.
        screen.findViewById(R.id.back_btn).performClick();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        // No discovery receiver may remain registered once the activity is destroyed.
        registeredNone(DeviceDiscoveryReceiver.class);
        // Discovery never finished here, so the scanning dialog was still open and must be
        // dismissed on destroy.
        assertFalse(screen.dialogController.dialog.isShowing());
    }
}

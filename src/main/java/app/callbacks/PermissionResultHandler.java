/*
 * Receives results of multi-permission requests made with the Dexter library for three screens,
 * the mode picking which one: 0 the device finder, 1 the history screen, any other the previously
 * paired list. Rationale callbacks always continue the request. When every permission is granted,
 * the matching screen action runs, and when any permission is permanently denied, a "Permission
 * Required" toast appears. The target is cast to the screen class for its mode, so pairing a mode
 * with a different screen throws ClassCastException when results arrive.
 */
package app.callbacks;

import android.content.IntentFilter;
import android.widget.Toast;

import compat.PermissionRequester;

import com.Altenex.bluetoothMicspeaker.UI.BlueToothFindingScreen;
import com.Altenex.bluetoothMicspeaker.UI.MyHistoryScreen;
import com.Altenex.bluetoothMicspeaker.UI.PreviuoslyPairedDevices;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionResultHandler
    implements MultiplePermissionsListener {

    public final int            mode;
    public final PermissionHost target;

    public PermissionResultHandler(PermissionHost target, int mode) {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(
            List permissions, PermissionToken token) {

        // All three modes do the same thing: the pending request goes on with no custom rationale
        // shown first.
        switch (mode) {

            case 0:
                token.continuePermissionRequest();
                return;

            case 1:
                token.continuePermissionRequest();
                return;

            default:
                token.continuePermissionRequest();
                return;
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {

        switch (mode) {

            case 0: {
                boolean allGranted = report.areAllPermissionsGranted();
                BlueToothFindingScreen context =
                    (BlueToothFindingScreen) target;
                // A partial grant runs nothing here; only the permanent-denial check below can
                // still react.
                if (allGranted) {
                    int defaultMode = BlueToothFindingScreen.defaultMode;
                    context.toggleDiscovery();
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    Toast.makeText(context, "Permission Required", 0).show();
                }
                return;
            }

            case 1: {
                boolean allGranted = report.areAllPermissionsGranted();
                MyHistoryScreen context = (MyHistoryScreen) target;
                if (allGranted) {
                    // Discovery needs the scan permission
                    if (PermissionRequester.checkPermission(context, "android.permission.BLUETOOTH_SCAN") != 0) {
                        return;
                    }
                    // Discovery starts before the receivers are registered, so broadcasts sent in
                    // that short gap are not delivered to them.
                    context.bluetoothAdapter.startDiscovery();
                    // The discovery receiver gets adapter state, found device, and discovery start
                    // and finish; bond changes go to a separate receiver under their own filter.
                    IntentFilter orig = new IntentFilter();
                    orig.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
                    orig.addAction("android.bluetooth.device.action.FOUND");
                    orig.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
                    orig.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
                    context.registerReceiver(context.discoveryReceiver, orig);
                    IntentFilter filter = new IntentFilter(
                        "android.bluetooth.device.action.BOND_STATE_CHANGED");
                    context.registerReceiver(context.bondReceiver, filter);
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    Toast.makeText(context, "Permission Required", 0).show();
                }
                return;
            }

            default: {
                boolean allGranted = report.areAllPermissionsGranted();
                PreviuoslyPairedDevices context =
                    (PreviuoslyPairedDevices) target;
                // Paired devices are loaded only when every requested permission is granted.
                if (allGranted) {
                    int defaultValue = PreviuoslyPairedDevices.defaultValue;
                    context.loadPairedDevices();
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    Toast.makeText(context, "Permission Required", 0).show();
                }
                return;
            }
        }
    }
}

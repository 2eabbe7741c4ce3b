/*
 * Holds the state shared by the Bluetooth scanning classes. This includes the list of found
 * devices, an optional address filter and a target address. It also holds the Handler and the
 * ScanTask runnables that start and stop classic discovery, BLE scans and paired-device polling,
 * together with their durations. LeScanListener, ScanReceiver and ScanTask read these public
 * fields directly and send results through addDevice, so the fields must be set before any of them
 * runs. Static helpers check the Bluetooth and coarse-location permissions, report whether a
 * location provider is on, and show a dialog that leads to location settings.
 */
package app.bluetooth;

import compat.PermissionRequester;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Calendar;

public final class DeviceScanner {

    /**
     * Found devices in arrival order; ScannedDevice.equals compares addresses, so addDevice keeps
     * one entry per address.
     */
    public ArrayList devices;
    /**
     * Age limit in seconds that updateDevices subtracts from the current time.
     */
    public int maxAgeSeconds;
    /**
     * When empty, every address is accepted; otherwise only the listed addresses are added.
     */
    public ArrayList addressFilter;
    public Handler handler;
    public LeScanListener leCallback;
    public BluetoothAdapter bluetoothAdapter;
    public ScanTask startDiscoveryTask;
    public ScanTask startLeScanTask;
    /**
     * Delay before pairedScanTask runs again after each paired-device pass.
     */
    public long pairedScanIntervalMillis;
    public ScanTask pairedScanTask;
    public long discoveryDurationMillis;
    public long leScanDurationMillis;
    public ScanTask stopDiscoveryTask;
    public ScanTask stopLeScanTask;
    /**
     * Empty means collect everything; otherwise every scan stops as soon as this address is seen.
     */
    public String targetAddress;

    public static boolean canGetBluetoothCapabilities(Context context) {
        // True only when BLUETOOTH, BLUETOOTH_ADMIN and ACCESS_COARSE_LOCATION are all granted;
        // any one missing gives false.
        return PermissionRequester.checkSelfPermission(context, "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED && PermissionRequester.checkSelfPermission(context, "android.permission.BLUETOOTH_ADMIN") == PackageManager.PERMISSION_GRANTED && PermissionRequester.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled(Context context) {
        // Below API 23 no provider is queried and the answer is always true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        boolean z = false;
        boolean isProviderEnabled = false;
        // Each provider query may throw, and a failure counts as that provider being off; either
        // provider being on is enough.
        try {
            z = locationManager.isProviderEnabled("gps");
        } catch (Exception e2) {
        }
        try {
            isProviderEnabled = locationManager.isProviderEnabled("network");
        } catch (Exception e3) {
        }
        return z || isProviderEnabled;
    }

    public static void showLocationDialog(Activity activity) {
        // The dialog can't be dismissed by tapping outside it: Yes opens location settings with
        // request code 12 through SettingsClickListener action 0, and No only cancels.
        new AlertDialog.Builder(activity).setMessage("Your location seems to be disabled, do you want to enable it?").setCancelable(false).setPositiveButton("Yes", new SettingsClickListener(activity, 0)).setNegativeButton("No", new CancelClickListener()).create().show();
    }

    public final void addDevice(ScannedDevice device) {
        // A device whose address is outside a non-empty filter is dropped silently.
        if (this.addressFilter.isEmpty() || this.addressFilter.contains(device.address)) {
            int indexOf = this.devices.indexOf(device);
            // For a known address the existing entry is kept and its timestamp refreshed; it takes
            // the new name only if that name is non-empty, and the name is also saved in the
            // shared name map.
            if (indexOf > -1) {
                ScannedDevice existing = (ScannedDevice) this.devices.get(indexOf);
                existing.timestamp = device.timestamp;
                if (device.name != null && !device.name.isEmpty()) {
                    existing.name = device.name;
                    ScannedDevice.deviceNames.put(existing.address, existing.name);
                    return;
                }
                return;
            }
            this.devices.add(device);
        }
    }

    public final void updateDevices() {
        Calendar instance = Calendar.getInstance();
        // Calendar field 13 is SECOND, so the cutoff is now minus maxAgeSeconds.
        instance.add(13, -this.maxAgeSeconds);
        instance.getTimeInMillis();
        // Walks the list reading timestamps; no entry is removed.
        for (int i = 0; i < this.devices.size(); i++) {
            long timestamp = ((ScannedDevice) this.devices.get(i)).timestamp;
        }
    }

    public final void requestEnableBluetooth(Activity activity) {
        // Prompts only while the adapter is off or missing, with request code 11; a missing enable
        // screen is ignored.
        if (this.bluetoothAdapter == null || !this.bluetoothAdapter.isEnabled()) {
            try {
                activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 11);
            } catch (ActivityNotFoundException e2) {
            }
        }
    }
}

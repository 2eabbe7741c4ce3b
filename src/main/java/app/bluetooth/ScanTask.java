/*
 * One Runnable class provides the five timed steps of a scan cycle, chosen by the action code.
 * Code 0 stops the BLE scan, 1 starts classic discovery, 2 starts a BLE scan, 3 polls paired
 * devices, and any other value stops discovery. Each start step posts its matching stop task after
 * discoveryDurationMillis or leScanDurationMillis. The paired poll reposts itself every
 * pairedScanIntervalMillis, so all timing runs through the DeviceScanner's handler. Each stop step
 * removes that scan's pending start and stop tasks, then calls updateDevices.
 */
package app.bluetooth;

import text.Concat;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import java.util.Set;

public final class ScanTask implements Runnable {

    public final int action;
    public final DeviceScanner scanner;

    public ScanTask(DeviceScanner deviceScanner, int i) {
        this.action = i;
        this.scanner = deviceScanner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                DeviceScanner scanner = this.scanner;
                LeScanListener leCallback = scanner.leCallback;
                scanner.bluetoothAdapter.stopLeScan(leCallback);
                Handler handler = scanner.handler;
                // Removing both tasks keeps a queued start from reopening the scan that was just
                // stopped.
                handler.removeCallbacks(scanner.stopLeScanTask);
                handler.removeCallbacks(scanner.startLeScanTask);
                scanner.updateDevices();
                return;
            }
            case 1: {
                DeviceScanner scanner = this.scanner;
                scanner.bluetoothAdapter.startDiscovery();
                // Discovery runs until stopDiscoveryTask fires; for example, 12000 ms gives a
                // 12-second window.
                scanner.handler.postDelayed(scanner.stopDiscoveryTask, scanner.discoveryDurationMillis);
                return;
            }
            case 2: {
                DeviceScanner scanner = this.scanner;
                LeScanListener leCallback = scanner.leCallback;
                scanner.bluetoothAdapter.startLeScan(leCallback);
                // The BLE scan ends when stopLeScanTask fires leScanDurationMillis later, unless
                // the target is found first.
                scanner.handler.postDelayed(scanner.stopLeScanTask, scanner.leScanDurationMillis);
                return;
            }
            case 3: {
                DeviceScanner scanner = this.scanner;
                Set<BluetoothDevice> bondedDevices = scanner.bluetoothAdapter.getBondedDevices();
                // An empty bonded set goes straight to updateDevices and rescheduling.
                if (bondedDevices.size() > 0) {
                    for (BluetoothDevice next : bondedDevices) {
                        // Paired devices are added with an RSSI of Short.MIN_VALUE, the same value
                        // ScanReceiver uses when the RSSI extra is absent.
                        ScannedDevice scannedDevice = new ScannedDevice(next, Short.MIN_VALUE);
                        // The suffixed name is also stored in deviceNames, so later nameless
                        // lookups for this address return it; a name that has the suffix already
                        // keeps it once.
                        String name = scannedDevice.name = scannedDevice.name.endsWith(" (paired)") ? scannedDevice.name : Concat.join(new StringBuilder(), scannedDevice.name, " (paired)");
                        ScannedDevice.deviceNames.put(scannedDevice.address, name);
                        next.getBondState();
                        // addDevice either appends the device or refreshes the existing entry with
                        // the suffixed name.
                        scanner.addDevice(scannedDevice);
                    }
                }
                scanner.updateDevices();
                // Rescheduling makes the poll repeat until pairedScanTask is removed from the
                // handler, as happens on the target-found path.
                scanner.handler.postDelayed(scanner.pairedScanTask, scanner.pairedScanIntervalMillis);
                return;
            }
            default: {
                DeviceScanner scanner = this.scanner;
                scanner.bluetoothAdapter.cancelDiscovery();
                Handler handler = scanner.handler;
                handler.removeCallbacks(scanner.stopDiscoveryTask);
                handler.removeCallbacks(scanner.startDiscoveryTask);
                scanner.updateDevices();
                return;
            }
        }
    }
}

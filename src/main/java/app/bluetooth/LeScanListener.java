/*
 * Receives BLE scan results and passes each device, with its signal strength, to the shared
 * DeviceScanner. With no target address every result is added. With a target, only the matching
 * device is added, and that match cancels discovery and stops the BLE scan. It also removes every
 * pending start, stop and paired-poll task from the handler, which ends the whole scan cycle.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;

public final class LeScanListener implements BluetoothAdapter.LeScanCallback {

    public final DeviceScanner scanner;

    public LeScanListener(DeviceScanner deviceScanner) {
        this.scanner = deviceScanner;
    }

    @Override
    public final void onLeScan(BluetoothDevice device, int rssi, byte[] recordbytes) {
        DeviceScanner scanner = this.scanner;
        // targetAddress must be non-null; while a target is set, results from other addresses are
        // ignored.
        if (scanner.targetAddress.isEmpty()) {
            scanner.addDevice(new ScannedDevice(device, rssi));
        } else if (scanner.targetAddress.equals(device.getAddress())) {
            // Target found: stop every running scan.
            scanner.addDevice(new ScannedDevice(device, rssi));
            scanner.bluetoothAdapter.cancelDiscovery();
            Handler handler = scanner.handler;
            handler.removeCallbacks(scanner.stopDiscoveryTask);
            handler.removeCallbacks(scanner.startDiscoveryTask);
            scanner.bluetoothAdapter.stopLeScan(scanner.leCallback);
            Handler handler2 = scanner.handler;
            handler2.removeCallbacks(scanner.stopLeScanTask);
            handler2.removeCallbacks(scanner.startLeScanTask);
            scanner.handler.removeCallbacks(scanner.pairedScanTask);
        }
    }
}

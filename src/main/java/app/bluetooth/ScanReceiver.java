/*
 * One receiver class serves three broadcasts, chosen by the action code given at construction.
 * Code 0 watches adapter state, 1 handles classic discovery results, and any other value watches
 * A2DP connection state. Only the discovery branch changes anything: it feeds found devices to the
 * shared DeviceScanner. When the target address appears, it shuts down every scan and removes all
 * pending scan tasks, as LeScanListener does for BLE results. Each branch checks the intent action
 * first, so an instance registered for another broadcast does nothing.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class ScanReceiver extends BroadcastReceiver {

    public final int action;
    public final DeviceScanner scanner;

    public ScanReceiver(DeviceScanner deviceScanner, int i) {
        this.action = i;
        this.scanner = deviceScanner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.action) {
            case 0:
                if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
                    // A missing extra defaults to Integer.MIN_VALUE, which matches neither 10
                    // (STATE_OFF) nor 12 (STATE_ON).
                    int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                    if (intExtra == 10 || intExtra == 12) {
                        // Adapter off/on transitions are received but not acted on.
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                if ("android.bluetooth.device.action.FOUND".equals(intent.getAction())) {
                    BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    // RSSI defaults to Short.MIN_VALUE when the extra is absent, the same value
                    // ScanTask gives paired devices.
                    short shortExtra = intent.getShortExtra("android.bluetooth.device.extra.RSSI", Short.MIN_VALUE);
                    DeviceScanner scanner = this.scanner;
                    // An empty target means every found device is added; while a target is set,
                    // non-matching devices are dropped.
                    if (scanner.targetAddress.isEmpty()) {
                        scanner.addDevice(new ScannedDevice(device, shortExtra));
                        return;
                    } else if (scanner.targetAddress.equals(device.getAddress())) {
                        scanner.addDevice(new ScannedDevice(device, shortExtra));
                        // Stopping both scans and removing every pending start, stop and
                        // paired-poll task keeps any timer from restarting a scan after the target
                        // is found.
                        scanner.bluetoothAdapter.cancelDiscovery();
                        Handler handler = scanner.handler;
                        handler.removeCallbacks(scanner.stopDiscoveryTask);
                        handler.removeCallbacks(scanner.startDiscoveryTask);
                        scanner.bluetoothAdapter.stopLeScan(scanner.leCallback);
                        Handler handler2 = scanner.handler;
                        handler2.removeCallbacks(scanner.stopLeScanTask);
                        handler2.removeCallbacks(scanner.startLeScanTask);
                        scanner.handler.removeCallbacks(scanner.pairedScanTask);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                if ("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
                    // The default 0 is STATE_DISCONNECTED, so a missing extra reads as a
                    // disconnect; 2 is STATE_CONNECTED.
                    int intExtra2 = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                    if (intExtra2 == 2 || intExtra2 == 0) {
                        // Connected/disconnected transitions are received but not acted on.
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}

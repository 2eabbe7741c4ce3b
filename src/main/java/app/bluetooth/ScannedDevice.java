/*
 * Snapshot of one found Bluetooth device: its address, a display name and the time it was seen.
 * Equality uses the address alone, which lets DeviceScanner merge repeated sightings of the same
 * device. The static deviceNames map, also written by DeviceScanner and ScanTask, keeps the last
 * name given to each address, so later nameless sightings reuse it.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.util.Date;
import java.util.HashMap;

public final class ScannedDevice {
    public static volatile HashMap deviceNames = new HashMap();
    public static final Object nameLock = new Object();
    public final String address;
    public String name;
    public long timestamp;
    public static volatile int unknownCount = 0;

    public ScannedDevice(BluetoothDevice device, int rssi) {
        this.address = device.getAddress();
        device.getType();
        device.getBondState();
        if (device.getBluetoothClass() != null) {
            device.getBluetoothClass().getMajorDeviceClass();
        }
        // The timestamp is the wall-clock time of this sighting; addDevice copies it onto an
        // existing entry.
        this.timestamp = new Date().getTime();
        if (device.getName() != null && !device.getName().isEmpty()) {
            this.name = device.getName();
            return;
        }
        // Nameless devices get a stable numbered placeholder per address.
        synchronized (nameLock) {
            if (deviceNames.containsKey(this.address)) {
                this.name = (String) deviceNames.get(this.address);
            } else {
                // The counter only grows: the first nameless address gets "Unknown Device (1)",
                // the next gets "(2)", and a repeat of the first reuses "(1)" from the map.
                unknownCount++;
                this.name = "Unknown Device (" + unknownCount + ")";
                deviceNames.put(this.address, this.name);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ScannedDevice)) {
            return false;
        }
        // Only the address is compared, so two sightings with different names or times are equal.
        return this.address.equals(((ScannedDevice) o).address);
    }
}

/*
 * Immutable value: the constructor stores name and address as given, null included, and neither
 * can change.
 */
package app.model;

/**
 * A found or bonded device as the device lists show it.
 */
public final class DeviceItem {
    public final String name;
    public final String address;

    public DeviceItem(String name, String address) {
        this.name = name;
        this.address = address;
    }
}

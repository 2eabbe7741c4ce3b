/*
 * A mutable row object: the constructor sets the four stored columns, and bonded and selected
 * start false until a screen sets them.
 */
package records;

/**
 * A saved device, one row of the Devices table. bonded and selected only mark the history list's rows
 * (paired, and found nearby so its action shows) and are not stored.
 */
public class DeviceRecord {
    public String name;
    public String address;
    public String time;
    public String type;
    public boolean bonded;
    public boolean selected;

    /**
     * Values are kept as given, nulls included, and time is held as text rather than as a number.
     */
    public DeviceRecord(String name, String address, String time, String type) {
        this.name = name;
        this.address = address;
        this.time = time;
        this.type = type;
    }
}

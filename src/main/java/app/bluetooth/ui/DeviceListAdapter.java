/*
 * Binds Bluetooth device rows in a RecyclerView, using one of two layouts fixed by mode at
 * construction. Each row takes its name and address from the DeviceItem in entries, and its icon
 * from the BluetoothDevice at the same index in devices, so the caller must keep the two lists in
 * step. Context, host, entries and devices are public fields set from outside, and context must be
 * set before any row is created.
 */
package app.bluetooth.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Altenex.bluetoothMicspeaker.R;

import java.util.List;

import compat.PermissionRequester;
import app.model.DeviceItem;

public final class DeviceListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Screen that owns the list. DeviceClickListener casts it to BlueToothFindingScreen when a
     * pair button is tapped, so any other type fails on tap.
     */
    public Object host;
    /**
     * BluetoothDevice objects, matched by index to entries.
     */
    public List devices;
    /**
     * DeviceItem rows; their count is the item count.
     */
    public List entries;
    // 0: rows with a pair button; any other value: plain rows
    public final int mode;

    public DeviceListAdapter(int mode) {
        this.mode = mode;
    }

    public int getItemCount() {
        // Mode 0 treats a missing entries list as empty (0 rows). Other modes read its size
        // directly, so entries must be set before the first layout.
        switch (this.mode) {
            case 0: {
                List entries = this.entries;
                return entries != null ? entries.size() : 0;
            }
            default:
                return this.entries.size();
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                DeviceViewHolder holder2 = (DeviceViewHolder) holder;
                DeviceItem item = (DeviceItem) this.entries.get(position);
                List devices = this.devices;
                // In mode 0, devices may be missing or shorter than entries. Rows past its end get
                // no name or address bound, only the click listener below.
                if (devices != null && position < devices.size()) {
                    BluetoothDevice device = (BluetoothDevice) this.devices.get(position);
                    // Icon and bond state are read from the device only with BLUETOOTH_CONNECT
                    // granted; name, address and click listener are bound either way.
                    if (device != null && PermissionRequester.checkPermission(this.context, "android.permission.BLUETOOTH_CONNECT") == 0) {
                        int iconResId = R.drawable.bluetooth;
                        var device_type = device.getBluetoothClass();
                        if (device_type != null) {

                            // The device class picks the icon, and a null class or an unmatched
                            // value keeps the generic Bluetooth icon. For example, a class of 524
                            // gives the phone icon and 1040 gives the speaker icon.
                            int device_type_int = device_type.getDeviceClass();
                            int wrist_watch = 1796;
                            if (device_type_int == 268) {
                                iconResId = R.drawable.laptop;
                            } else if (device_type_int == 524) {
                                iconResId = R.drawable.phone;
                            } else if (device_type_int == 1032 || device_type_int == 1040 || device_type_int == 1044
                                    || device_type_int == 1048) {
                                iconResId = R.drawable.speaker;
                            } else if (device_type_int == wrist_watch) {
                                iconResId = R.drawable.watch_ble;
                            }
                        }

                        holder2.iconView.setImageResource(iconResId);
                        // 12: bonded
                        holder2.pairButton.setText(device.getBondState() == 12 ? "Un Pair" : "Pair");
                    }
                    String name = item.name;
                    holder2.nameView.setText(name == null ? "Unknown Device" : name);
                    String address = item.address;
                    holder2.addressView.setText(address == null ? "Unknown Address" : address);
                }
                // The listener is attached even when devices did not cover this position, so a tap
                // still carries the index.
                holder2.pairButton.setOnClickListener(new DeviceClickListener(this, position));
                // Holders in mode 0 are never reused for another position. A row whose icon or
                // button text was skipped for lack of permission keeps its layout defaults, not
                // another row's values.
                holder2.setIsRecyclable(false);
                return;
            }
            default: {
                FoundDeviceViewHolder holder3 = (FoundDeviceViewHolder) holder;
                DeviceItem item = (DeviceItem) this.entries.get(position);
                // This mode reads the device at position with no null or range check, so devices
                // must hold a non-null entry for every row in entries.
                BluetoothClass bluetoothClass = ((BluetoothDevice) this.devices.get(position)).getBluetoothClass();
                int iconResId;
                if (bluetoothClass == null) {
                    iconResId = R.drawable.bluetooth;
                } else if (bluetoothClass.getDeviceClass() == 268) {
                    iconResId = R.drawable.laptop;
                } else if (bluetoothClass.getDeviceClass() != 1032 && bluetoothClass.getDeviceClass() != 1048
                        && bluetoothClass.getDeviceClass() != 1044 && bluetoothClass.getDeviceClass() != 1040) {
                    if (bluetoothClass.getDeviceClass() == 1796) {
                        iconResId = R.drawable.watch_ble;
                    } else {
                        iconResId = R.drawable.bluetooth;
                    }
                } else {
                    iconResId = R.drawable.speaker;
                }
                holder3.iconView.setImageResource(iconResId);
                holder3.nameView.setText(item.name);
                holder3.addressView.setText(item.address);
                TextView nameView = holder3.nameView;
                if (nameView.getText().equals("") || nameView.getText() == null) {
                    nameView.setText("Unknown Device");
                }
                return;
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vp, int vt) {
        // Mode 0 inflates item_device and assigns its four views here. The other mode leaves view
        // lookup to the FoundDeviceViewHolder constructor.
        switch (this.mode) {
            case 0: {
                View view = LayoutInflater.from(this.context).inflate(R.layout.item_device, vp, false);
                DeviceViewHolder holder = new DeviceViewHolder(view);

                    holder.nameView = view.findViewById(R.id.device_name);
                    holder.addressView = view.findViewById(R.id.device_address);
                    holder.pairButton = view.findViewById(R.id.pair_button);
                    holder.iconView = view.findViewById(R.id.device_icon);

                return holder;
            }
            default: {
                View view = LayoutInflater.from(this.context).inflate(R.layout.item_found_device, vp, false);
                return new FoundDeviceViewHolder(this, view);
            }
        }
    }
}

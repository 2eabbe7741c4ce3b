/*
 * Shows DeviceRecord rows with a name, address, type, icon and one button. The button's label and
 * visibility follow the record's bonded and selected flags. A tap on that button goes through
 * PairedClickListener to PairingController.onPairClicked with the row position, so the controller
 * decides what the tap does.
 */
package app.bluetooth.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.Altenex.bluetoothMicspeaker.R;

import java.util.List;

import app.pairing.PairingController;

import records.DeviceRecord;

/**
 * Rows for DeviceRecord entries; controller, context and entries must be set before binding.
 */
public final class PairedDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PairingController controller;
    public Context context;
    public List entries;

    public PairedDeviceAdapter() {
    }

    public int getItemCount() {
        // entries must be non-null before the RecyclerView first asks for a count.
        return this.entries.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PairedDeviceViewHolder holder2 = (PairedDeviceViewHolder) holder;
        DeviceRecord item = (DeviceRecord) this.entries.get(position);
        holder2.nameView.setText(item.name);
        holder2.addressView.setText(item.address);
        holder2.typeView.setText(item.type);
        Button unpairButton = holder2.unpairButton;
        // 8 is View.GONE and 0 is View.VISIBLE. The button starts hidden, and the branches below
        // decide whether it shows.
        unpairButton.setVisibility(8);
        // Paired rows always show "unpair"; unpaired rows show "pair" only when selected is
        // set.
        if (!item.bonded) {
            if (item.selected) {
                unpairButton.setText("pair");
                unpairButton.setVisibility(0);
            } else {
                unpairButton.setVisibility(8);
            }
        } else {
            unpairButton.setText("unpair");
            unpairButton.setVisibility(0);
        }
        // The selected flag alone controls the action row, whatever the bonded flag says.
        if (item.selected) {
            holder2.actionRow.setVisibility(0);
        } else {
            holder2.actionRow.setVisibility(8);
        }
        // Only "laptop" gets the laptop icon; every other type shows the watch icon. type
        // must be non-null.
        holder2.iconView.setImageResource(item.type.equals("laptop") ? R.drawable.laptop : R.drawable.watch_ble);
        // The position is captured at each bind, and rebinding the holder replaces the listener.
        holder2.unpairButton.setOnClickListener(new PairedClickListener(this, position));

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // context must be set before the first row is created. The button is found by the same
        // pair_button id that the scan-list layout uses.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_paired_device, viewGroup, false);
        PairedDeviceViewHolder viewHolder = new PairedDeviceViewHolder(view);
        viewHolder.nameView = (TextView) view.findViewById(R.id.paired_device_name);
        viewHolder.addressView = (TextView) view.findViewById(R.id.paired_device_address);
        viewHolder.typeView = (TextView) view.findViewById(R.id.device_type);
        viewHolder.iconView = (ImageView) view.findViewById(R.id.paired_device_icon);
        viewHolder.unpairButton = (Button) view.findViewById(R.id.pair_button);
        viewHolder.actionRow = view.findViewById(R.id.action_row);

        return viewHolder;
    }
}

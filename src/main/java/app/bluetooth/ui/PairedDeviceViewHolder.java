/*
 * Holds the views of one item_paired_device row, including the action row container.
 * PairedDeviceAdapter assigns each field right after construction.
 */
package app.bluetooth.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class PairedDeviceViewHolder extends RecyclerView.ViewHolder {
    public View actionRow;
    public TextView addressView;
    public ImageView iconView;
    public TextView nameView;
    public TextView typeView;
    public Button unpairButton;

    public PairedDeviceViewHolder(View view) {
        super(view);
    }
}

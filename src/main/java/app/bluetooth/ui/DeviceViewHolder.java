/*
 * Holds the four views of one item_device row. DeviceListAdapter assigns the fields after
 * construction, so they are null until then.
 */
package app.bluetooth.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public TextView addressView;
    public ImageView iconView;
    public TextView nameView;
    public Button pairButton;

    public DeviceViewHolder(View view) {
        super(view);
    }
}

package app.bluetooth.ui;

import A0.q0_2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fields are assigned by PairedDeviceAdapter right after inflation; null before that.
 */
public final class PairedDeviceViewHolder extends q0_2 {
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

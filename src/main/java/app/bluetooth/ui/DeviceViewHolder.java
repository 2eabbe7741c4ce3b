package app.bluetooth.ui;

import A0.q0_2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fields stay null until the adapter's mode-0 creation path assigns them.
 */
public final class DeviceViewHolder extends q0_2 {
    public TextView addressView;
    public ImageView iconView;
    public TextView nameView;
    public Button pairButton;

    public DeviceViewHolder(View view) {
        super(view);
    }
}

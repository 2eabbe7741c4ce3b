/*
 * Broadcast receiver that feeds Bluetooth events into MyHistoryScreen, with mode choosing one of
 * two jobs. Mode 0 tracks discovery: each found device is stored on the screen and matched by
 * address against the history records, and the end of discovery dismisses the screen's
 * dialogController. Other modes follow bond-state changes, showing or dismissing the progress
 * dialog and showing a toast on pairing or unpairing. Both jobs write straight into the screen's
 * public fields and refresh its history adapter.
 */
package app.callbacks;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.UI.MyHistoryScreen;

import records.DeviceRecord;

public final class DeviceDiscoveryReceiver extends BroadcastReceiver {

    public final MyHistoryScreen target;
    /**
     * 0 selects discovery handling and every other value selects bond-state handling; actions that
     * the chosen branch does not test are ignored.
     */
    public final int mode;

    public DeviceDiscoveryReceiver(MyHistoryScreen act, int m) {
        super();
        mode = m;
        target = act;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        switch (mode) {
            case 0: {
                String act = intent.getAction();
                if (BluetoothDevice.ACTION_FOUND.equals(act)) {
                    BluetoothDevice dev =
                            (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    target.lastDevice = dev;
                    target.bondedDevices.add(dev);

                    // Each record whose address matches is marked selected, and bonded follows
                    // bond state 12. For example, an already-bonded device matching record 3 sets
                    // it to selected=true, bonded=true; a device still pairing sets bonded=false.
                    for (int i = 0; i < target.history.size(); i++) {
                        if (target.lastDevice.getAddress().equals(((DeviceRecord) target.history.get(i)).address)) {
                            if (target.lastDevice.getBondState() == 12) {
                                ((DeviceRecord) target.history.get(i)).selected = true;
                                ((DeviceRecord) target.history.get(i)).bonded = true;
                            } else {
                                ((DeviceRecord) target.history.get(i)).selected = true;
                                ((DeviceRecord) target.history.get(i)).bonded = false;
                            }
                        }
                        // This refresh is inside the loop, so it runs once per record and does not
                        // run at all when history is empty.
                        target.historyAdapter.notifyDataSetChanged();
                    }
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(act)) {
                    target.dialogController.dismiss();
                }
                break;
            }
            default: {
                if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                    // Missing extras default to BluetoothDevice.ERROR, which matches none of the
                    // transitions below, so such a broadcast only refreshes the list.
                    int curState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                    int prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);

                    // 10 to 11 marks the start of pairing, which opens the progress dialog with
                    // the pairing title.
                    if (curState == 11 && prevState == 10) {
                        target.progressDialog.setTitle(target.getString(R.string.pairing_title));
                        target.progressDialog.show();
                    }

                    // 11 to 12 means bonded, 12 to 10 unpaired and 11 to 10 a failed or
                    // cancelled pairing. Only these three transitions dismiss the dialog.
                    if (curState == 12 && prevState == 11) {
                        Toast.makeText(ctx, target.getString(R.string.device_paired), Toast.LENGTH_SHORT).show();
                        target.progressDialog.dismiss();
                    } else if (curState == 10 && prevState == 12) {
                        Toast.makeText(ctx, target.getString(R.string.device_unpaired), Toast.LENGTH_SHORT).show();
                        target.progressDialog.dismiss();
                    } else if (curState == 10 && prevState == 11) {
                        target.progressDialog.dismiss();
                    }
                    target.historyAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
        }
    }
}

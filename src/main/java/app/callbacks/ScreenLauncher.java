/*
 * Checks the conditions for leaving the selection screen in a fixed order. If the Bluetooth
 * capability check fails, three permissions are requested with code 10. A null or disabled adapter
 * leads to an enable request, and disabled location shows a dialog. Only when all three pass is an
 * intent built and started in one of three ways, chosen by a static code on Splash_Screen. Each
 * call takes exactly one of these outcomes and returns, and nothing here retries once a condition
 * is met.
 */
package app.callbacks;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import app.bluetooth.DeviceScanner;
import compat.PermissionRequester;
import app.storage.DeferredAction;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.UI.BlueToothFindingScreen;
import com.Altenex.bluetoothMicspeaker.UI.MyHistoryScreen;
import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

/**
 * Runs the checks that SelectionItemClickListener defers until after its click animation. kind 0
 * leads to the device finding screen, gated by interMainScanDevice; any other kind leads to the
 * history screen, gated by interMainHistory.
 */
public final class ScreenLauncher {
    /**
     * kind is compared only against 0, so values such as 1, 5 or -3 all take the history branch.
     */
    public final int kind;
    /**
     * action is only cast to DeferredAction to reach its owner's screen. launch never calls
     * action.run().
     */
    public final Runnable action;

    public ScreenLauncher(Runnable action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    public final void launch() {
        switch (kind) {
            case 0: {
                // action must be a DeferredAction whose owner is a SelectionItemClickListener; any
                // other object throws ClassCastException here.
                SelectionScreen screen = ((SelectionItemClickListener) ((DeferredAction) action).owner).screen;
                DeviceScanner scanner = screen.bluetoothState;
                // The permission check comes first, so adapter and location state are not examined
                // until canGetBluetoothCapabilities returns true.
                if (!DeviceScanner.canGetBluetoothCapabilities(screen)) {
                    PermissionRequester.requestPermissions(screen,
                            new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN",
                                    "android.permission.ACCESS_COARSE_LOCATION"}, 10);
                } else {
                    BluetoothAdapter adapter = scanner.bluetoothAdapter;
                    // A null adapter is handled like a disabled one, so requestEnableBluetooth is called
                    // instead of isEnabled throwing.
                    if (adapter == null || !adapter.isEnabled()) {
                        scanner.requestEnableBluetooth(screen);
                    } else if (!DeviceScanner.isLocationEnabled(screen)) {
                        DeviceScanner.showLocationDialog(screen);
                    } else {
                        Intent intent = new Intent(screen, BlueToothFindingScreen.class);
                        // The code is read at each call, not at construction, so a later change to
                        // the static field takes effect. 1 passes the intent to showAdThenStart, 2
                        // to MyApp.startWithAd, and 0 starts it directly. Any other value, such as
                        // 3, matches no branch and no screen opens.
                        int stateCode = Splash_Screen.interMainScanDevice;
                        if (stateCode == 1) {
                            screen.showAdThenStart(intent);
                        } else if (stateCode == 2) {
                            MyApp.startWithAd(screen, intent);
                        } else if (stateCode == 0) {
                            // Start the activity directly
                            screen.startActivity(intent);
                        }
                    }
                }
                return;
            }
            default: {
                // This branch mirrors case 0 step for step, with the same cast requirement on
                // action. Any change to the chain of conditions has to be made in both branches.
                SelectionScreen screen = ((SelectionItemClickListener) ((DeferredAction) action).owner).screen;
                DeviceScanner scanner = screen.bluetoothState;
                if (!DeviceScanner.canGetBluetoothCapabilities(screen)) {
                    PermissionRequester.requestPermissions(screen,
                            new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN",
                                    "android.permission.ACCESS_COARSE_LOCATION"}, 10);
                } else {
                    BluetoothAdapter adapter = scanner.bluetoothAdapter;
                    if (adapter == null || !adapter.isEnabled()) {
                        scanner.requestEnableBluetooth(screen);
                    } else if (!DeviceScanner.isLocationEnabled(screen)) {
                        DeviceScanner.showLocationDialog(screen);
                    } else {
                        Intent intent = new Intent(screen, MyHistoryScreen.class);
                        // The history destination uses its own code, interMainHistory, so the two
                        // destinations can be opened in different ways.
                        int stateCode = Splash_Screen.interMainHistory;
                        if (stateCode == 1) {
                            screen.showAdThenStart(intent);
                        } else if (stateCode == 2) {
                            MyApp.startWithAd(screen, intent);
                        } else if (stateCode == 0) {
                            // Start the activity directly
                            screen.startActivity(intent);
                        }
                    }
                }
                return;
            }
        }
    }
}

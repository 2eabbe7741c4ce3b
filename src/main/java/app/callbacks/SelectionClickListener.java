/*
 * One click handler for SelectionScreen's buttons and drawer items, with mode picking the action.
 * The actions are leaving the app, closing or opening the drawer, opening the policy or store
 * page, toggling Bluetooth, or moving to the settings or paired-devices screen. Screen changes
 * read a static mode from Splash_Screen at click time. Mode 1 goes through showAdThenStart, 2
 * through MyApp.startActivityWithAd, 0 starts the screen directly, and any other value does
 * nothing.
 */
package app.callbacks;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.UI.PreviuoslyPairedDevices;
import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;
import com.Altenex.bluetoothMicspeaker.UI.Settings_Screen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

import app.bluetooth.DeviceScanner;
import flow.PermissionFlow;

public final class SelectionClickListener implements View.OnClickListener {

    public final SelectionScreen screen;
    public final int mode;

    public SelectionClickListener(SelectionScreen act, int m) {
        mode = m;
        screen = act;
    }

    @Override
    public final void onClick(View v) {
        SelectionScreen ctx = screen;
        switch (mode) {
            case 0:
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                ctx.finishAffinity();
                break;
            case 1:
                // Cases 1 to 4 all close the drawer before acting.
                ctx.drawerLayout.closeDrawers(false);
                break;
            case 2: {
                ctx.drawerLayout.closeDrawers(false);
                DeviceScanner sc = ctx.bluetoothState;
                sc.getClass();
                // Checks run in order: permissions, then adapter enabled, then location.
                // Navigation happens only when all three pass, and each failing check prompts the
                // user and ends this click.
                if (!DeviceScanner.canGetBluetoothCapabilities(ctx)) {
                    compat.PermissionRequester.requestPermissions(
                            ctx,
                            new String[]{
                                    "android.permission.BLUETOOTH",
                                    "android.permission.BLUETOOTH_ADMIN",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                            },
                            10);
                } else {
                    BluetoothAdapter ad = sc.bluetoothAdapter;
                    // A device with no Bluetooth adapter is treated like a disabled one and goes
                    // to requestEnableBluetooth.
                    boolean ok = (ad != null && ad.isEnabled());
                    if (!ok) {
                        sc.requestEnableBluetooth(ctx);
                    } else if (!DeviceScanner.isLocationEnabled(ctx)) {
                        DeviceScanner.showLocationDialog(ctx);
                    } else {
                        Intent to = new Intent(ctx, PreviuoslyPairedDevices.class);
                        // For example, interPairedDevicesNav 2 shows the ad through MyApp before
                        // starting the screen, while 3 leaves the click with no effect.
                        int st = Splash_Screen.interPairedDevicesNav;
                        if (st == 1) {
                            ctx.showAdThenStart(to);
                        } else if (st == 2) {
                            MyApp.startActivityWithAd(ctx, to);
                        } else if (st == 0) {
                            ctx.startActivity(to);
                        }
                    }
                }
                break;
            }
            case 3: {
                ctx.drawerLayout.closeDrawers(false);
                // Opens the policy page through the ad path every time, without reading a
                // Splash_Screen mode.
                Intent to = new Intent("android.intent.action.VIEW");
                to.setData(Uri.parse(
                        "https://policy.example/privacy-policy.html"));
                ctx.showAdThenStart(to);
                break;
            }
            case 4:
                ctx.drawerLayout.closeDrawers(false);
                // Opens the store page for this app's own package name, also always through
                // showAdThenStart.
                ctx.showAdThenStart(
                        new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=" + ctx.getPackageName())));
                break;
            case 5:
                // Opens the drawer from the start edge, which is the left edge in left-to-right
                // layouts.
                ctx.drawerLayout.openDrawer(Gravity.START);
                break;
            case 6: {
                boolean flag = Splash_Screen.isFirstRun;
                int st = Splash_Screen.interMainBluetoothButton;
                // Modes 1 and 2 both hand over a SelectionPermissionListener, whose callbacks call
                // toggleBluetooth; mode 0 toggles at once.
                if (st == 1) {
                    PermissionFlow.start(ctx, new SelectionPermissionListener(this));
                } else if (st == 2) {
                    MyApp.showAd(new SelectionPermissionListener(this));
                } else if (st == 0) {
                    SelectionScreen.toggleBluetooth(ctx);
                }
                break;
            }
            case 7: {
                Intent to = new Intent(ctx, Settings_Screen.class);
                boolean initi = Splash_Screen.isFirstRun;
                int st = Splash_Screen.interMainSetting;
                if (st == 1) {
                    ctx.showAdThenStart(to);
                } else if (st == 2) {
                    ctx.getClass();
                    MyApp.startActivityWithAd(ctx, to);
                } else if (st == 0) {
                    ctx.startActivity(to);
                }
                break;
            }
            // Mode 8 and any other unlisted value, negative ones included, open the paired-devices
            // list, using interMainAlreadyPaired rather than interPairedDevicesNav.
            default: {
                Intent to = new Intent(ctx, PreviuoslyPairedDevices.class);
                boolean flag = Splash_Screen.isFirstRun;
                int st = Splash_Screen.interMainAlreadyPaired;
                if (st == 1) {
                    ctx.showAdThenStart(to);
                } else if (st == 2) {
                    ctx.getClass();
                    MyApp.startActivityWithAd(ctx, to);
                } else if (st == 0) {
                    ctx.startActivity(to);
                }
                break;
            }
        }
    }
}

/*
 * Routes one click on the selection screen by kind. Kinds 0 and 1 either defer their checks
 * through a DeferredAction on API 29/30, or check location, then Bluetooth, and then launch the
 * target screen as its Splash_Screen state code says. Other kinds send the adapter to
 * toggleBluetoothAdapter, behind the permission flow or the Facebook interstitial as the code
 * says.
 */
package app.callbacks;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import flow.PermissionFlow;
import app.storage.DeferredAction;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.UI.BlueToothFindingScreen;
import com.Altenex.bluetoothMicspeaker.UI.MyHistoryScreen;
import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

/**
 * Click handler on the selection screen. kind 0 opens device finding and kind 1 opens history. Any
 * other kind hands the BluetoothAdapter in payload to the screen. Each path may run behind an ad.
 */
public final class SelectionItemClickListener implements View.OnClickListener{
    public final int kind;
    public final SelectionScreen screen;
    /**
     * An Animation on the deferred paths of kinds 0 and 1, and a BluetoothAdapter for other kinds;
     * any other type makes the cast throw.
     */
    public final Object payload;

    public SelectionItemClickListener(SelectionScreen screen, Object payload, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        SelectionScreen screen = this.screen;
        switch (kind) {
            case 0: {
                int deviceApiLevel = Build.VERSION.SDK_INT;
                // On this path payload must be an Animation, or the cast throws.
                if(deviceApiLevel==Build.VERSION_CODES.R || deviceApiLevel==Build.VERSION_CODES.Q){
                    // On API levels 29 and 30, animate the view and run the checks after a short delay.
                    view.startAnimation((Animation) payload);
                    // The 300 ms delay lets the animation start before the deferred checks run.
                    // The click itself returns at once.
                    new Handler().postDelayed(new DeferredAction(this, 1), 300L);
                } else {
                    // This branch checks location before Bluetooth, the reverse of
                    // ScreenLauncher's order, and makes no permission check.
                    if (!SelectionScreen.isLocationEnabled(screen)){
                        // Only the dialog shows; the user must tap again once location is on.
                        SelectionScreen.showLocationDialog(screen);
                    }
                    // Check bluetooth if enabled or not
                    // if not then ask for it else proceed to start the device discovery (Bluetooth finding Screen),
                    // which tells of a missing adapter itself
                    else if(BluetoothAdapter.getDefaultAdapter() != null && !BluetoothAdapter.getDefaultAdapter().isEnabled()){
                        // "search_device" makes the dialog's yes button open the finding screen,
                        // via EnableBluetoothClickListener.
                        SelectionScreen.showConfirmDialog(screen, "search_device");
                    } else {
                        Intent intent = new Intent(screen, BlueToothFindingScreen.class);
                        // 1 shows the screen's own ad first, 2 the shared Facebook interstitial if
                        // loaded, and 0 starts at once; any other value does nothing.
                        int stateCode = Splash_Screen.interMainScanDevice;
                        if (stateCode == 1) {
                            screen.showAdThenStart(intent);
                        } else if (stateCode == 2) {
                            // startWithAd raises AdState.showing before showing and starts the
                            // intent only after dismissal, or at once when no ad is loaded.
                            MyApp.startWithAd(screen, intent);
                        } else if (stateCode == 0) {
                            // Start the activity directly
                            screen.startActivity(intent);
                        }
                    }
                }
                // Every kind-0 path returns here; nothing waits on the deferred work.
                return;
            }
            case 1:
                // For history only API 30 is deferred; API 29 takes the direct checks, unlike kind
                // 0.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                    view.startAnimation((Animation) payload);
                    // Kind 2 becomes ScreenLauncher kind 1, the history path.
                    new Handler().postDelayed(new DeferredAction(this, 2), 300L);
                } else if (!SelectionScreen.isLocationEnabled(screen)) {
                    SelectionScreen.showLocationDialog(screen);
                } else if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    // "history" is not "search_device", so this dialog's yes button opens the
                    // history screen.
                    SelectionScreen.showConfirmDialog(screen, "history");
                } else {
                    Intent intent = new Intent(screen, MyHistoryScreen.class);
                    // Same scheme as the finding screen, read from interMainHistory instead.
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
                return;
            default: {
                boolean adsLoaded = Splash_Screen.isFirstRun;
                int stateCode = Splash_Screen.interMainAnimationBluetoothButton;
                // The cast runs before the code is checked, so a wrong payload throws even when
                // the code would do nothing.
                BluetoothAdapter adapter = (BluetoothAdapter) payload;
                // Same state code scheme as the screen launches. Codes 1 and 2 wrap the adapter in
                // BluetoothAdapterListener behind an ad, 0 handles it at once, and other values do nothing.
                if (stateCode == 1) {
                    // Code 1 runs the adapter listener through the permission flow.
                    PermissionFlow.start(screen, new BluetoothAdapterListener(this, adapter));
                } else if (stateCode == 2) {
                    // runWithAd needs a listener implementing both ad callbacks: onAdClosed after
                    // a shown Facebook ad, or onAdFailed at once when none is loaded.
                    MyApp.runWithAd(new BluetoothAdapterListener(this, adapter));
                } else if (stateCode == 0) {
                    SelectionScreen.toggleBluetoothAdapter(screen, adapter);
                }
                return;
            }
        }
    }
}

/*
 * Gates the next screen behind the location permissions and, on Android 12 and newer, the
 * Bluetooth scan and connect permissions, while filling a top and a bottom container with ads
 * chosen by type codes read from static fields of Splash_Screen. requestMissingPermissions gathers
 * the missing permission groups and either asks for them with permissionRequestCode or moves
 * straight on to SelectionScreen. onRequestPermissionsResult handles the answer for that code: it
 * opens SelectionScreen when nothing was denied, and otherwise shows a dialog that cannot be
 * dismissed. onResume re-runs the check once each time needsPermissionCheck has been set to true.
 */
package com.Altenex.bluetoothMicspeaker.UI;

import adclient.AdFlagStore;
import adclient.AdRequestBuilder;
import adclient.AdRequestData;
import adclient.AdRequestParcels;


import adutil.AdExecutors;
import adutil.AdLog;

import alert.DialogParams;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.callbacks.PermissionsAdLoadedCallback;
import callbacks.BaseActivity;
import app.callbacks.PermissionDialogClickListener;
import callbacks.PermissionFlag;

import com.Altenex.bluetoothMicspeaker.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.t7;
import app.callbacks.ScreenClickListener;

import compat.PermissionRequester;

import dialog.DialogBuilder;

import java.util.ArrayList;

import app.bluetooth.SettingsClickListener;

import flow.PermissionFlow;

import kotlin.collections.CollectionsKt;

public final class MyPermissions extends BaseActivity {
    public static final int STABLE = 0;
    /**
     * Request code passed with each permission request; onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    public final int permissionRequestCode = 1;
    public final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    public final String[] bluetoothPermissions = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
    public LinearLayout topAdContainer;
    public LinearLayout bottomAdContainer;
    /**
     * One-shot flag read and cleared in onResume; while it is false, resuming the screen does not
     * check permissions.
     */
    public boolean needsPermissionCheck;

    /**
     * Builds the list of permissions to request. A check result other than 0 (PERMISSION_GRANTED)
     * counts as missing. For example, with fine location granted, coarse denied and both Bluetooth
     * permissions granted on API 31, the request holds only the two location entries.
     */
    public final void requestMissingPermissions() {
        ArrayList permissions = new ArrayList<>();
        // A single missing permission of a group requests the whole group
        for (String permission : locationPermissions) {
            if (PermissionRequester.checkPermission(this, permission) != 0) {
                CollectionsKt.addAll(permissions, locationPermissions);
                break;
            }
        }
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API 31 (S), so on
        // older versions they are neither checked nor requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            for (String permission : bluetoothPermissions) {
                if (PermissionRequester.checkPermission(this, permission) != 0) {
                    CollectionsKt.addAll(permissions, bluetoothPermissions);
                    break;
                }
            }
        }
        String[] requestedPermissions = (String[]) permissions.toArray(new String[0]);
        // With nothing missing, no request is made and the user goes on to SelectionScreen.
        // finish() removes this screen from the back stack.
        if (!(requestedPermissions.length == 0)) {
            PermissionRequester.requestPermissions(this, requestedPermissions, permissionRequestCode);
        } else {
            startActivity(new Intent((Context) this, (Class<?>) SelectionScreen.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_my_permissions);

        // The whole root layout acts as one click target, handled by ScreenClickListener with mode
        // 1.
        View findViewById = findViewById(R.id.mypermission);
        ((RelativeLayout) findViewById).setOnClickListener(new ScreenClickListener(this, 1));

        topAdContainer = (LinearLayout) findViewById(R.id.splashtop);
        bottomAdContainer = (LinearLayout) findViewById(R.id.splashbottom);
        // Type codes: 1 loads a plain banner, 2 loads a collapsible banner (true marks the top
        // container), and 3 builds a native ad loader. Any other value leaves the top container
        // empty.
        int topAdType = Splash_Screen.bannerPermissionTop;
        if (topAdType == 1) {
            PermissionFlow.loadBanner(this, topAdContainer);
        } else if (topAdType == 2) {
            Log.d("adtype", " collapsibleBannerAd: ");
            PermissionFlow.loadCollapsibleBanner(this, topAdContainer, true);
        } else if (topAdType == 3) {
            Log.d("adtype", " splashTop: " + Splash_Screen.bannerPermissionTop);
            String placementId = getString(R.string.admobnative);
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, placementId);
            // The top native ad passes 1 to PermissionsAdLoadedCallback and the bottom one passes
            // 0, so the same callback class serves both containers.
            loaderBuilder.forNativeAd(new PermissionsAdLoadedCallback(this, 1));
            loaderBuilder.withAdListener(new PermissionFlag(5));

            try {
                // If setting the native ad options throws, the failure is only logged and the
                // loader is still built and used.
                loaderBuilder.delegate.setNativeAdOptions(new q8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException remoteException) {
                AdLog.warn("Failed to specify native ad options", remoteException);
            }

            AdLoader adLoader = loaderBuilder.build();

            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // Adds a fixed id to the request's test-device list before the request data is frozen
            // into AdRequestData.
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestData request = new AdRequestData(requestBuilder);

            Context context = adLoader.context;
            t7.a(context);

            // When the flag is on, the ad request goes to a background executor
            if ((Boolean) S7.c.t() && (Boolean) AdFlagStore.instance.flags.a(t7.ia)) {
                AdExecutors.background.execute(new oy(adLoader, 18, request));
            } else {
                // Otherwise the load runs on the calling thread through the loader's delegate. A
                // RemoteException is logged and leaves the container without a native ad.
                try {
                    adLoader.delegate.loadAd(AdRequestParcels.fromRequest(context, request));
                } catch (RemoteException remoteException) {
                    AdLog.error("Failed to load ad.", remoteException);
                }
            }
        }

        // The bottom container uses the same codes as the top one, except that code 2 passes false
        // to place the collapsible banner at the bottom.
        int bottomAdType = Splash_Screen.bannerPermissionBottom;
        if (bottomAdType == 1) {
            PermissionFlow.loadBanner(this, bottomAdContainer);
        } else if (bottomAdType == 2) {
            PermissionFlow.loadCollapsibleBanner(this, bottomAdContainer, false);
        } else if (bottomAdType == 3) {
            Log.d("adtype", " splashBottom: " + Splash_Screen.bannerPermissionBottom);
            String placementId = getString(R.string.admobnative);
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, placementId);
            loaderBuilder.forNativeAd(new PermissionsAdLoadedCallback(this, 0));
            loaderBuilder.withAdListener(new PermissionFlag(4));

            try {
                loaderBuilder.delegate.setNativeAdOptions(new q8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException remoteException) {
                AdLog.warn("Failed to specify native ad options", remoteException);
            }

            AdLoader adLoader = loaderBuilder.build();

            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestData request = new AdRequestData(requestBuilder);

            Context context = adLoader.context;
            t7.a(context);

            if ((Boolean) S7.c.t() && (Boolean) AdFlagStore.instance.flags.a(t7.ia)) {
                AdExecutors.background.execute(new oy(adLoader, 18, request));
                // Returning here only ends onCreate early, because nothing follows this block.
                return;
            }

            try {
                adLoader.delegate.loadAd(AdRequestParcels.fromRequest(context, request));
            } catch (RemoteException remoteException) {
                AdLog.error("Failed to load ad.", remoteException);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are read index by index, pairing permissions[i] with grantResults[i]. An
        // interrupted request arrives with empty arrays, leaves deniedPermissions empty, and so
        // falls through to SelectionScreen.
        if (requestCode == permissionRequestCode) {
            ArrayList deniedPermissions = new ArrayList<>();
            int length = permissions.length;
            boolean showRationale = false;
            int index = 0;
            while (index < length) {
                if (grantResults[index] != 0) {
                    deniedPermissions.add(permissions[index]);
                    // One denied permission whose rationale may still be shown is enough to pick
                    // the rationale dialog. For example, fine location denied with "don't ask
                    // again" plus coarse denied normally gives showRationale true, and both appear
                    // in the array.
                    if (PermissionRequester.shouldShowRationale(this, permissions[index])) {
                        showRationale = true;
                    }
                }
                index++;
            }
            if (!deniedPermissions.isEmpty()) {
                if (showRationale) {
                    // The denied permissions go to the dialog's OK listener as an array. Because
                    // cancelable is false, pressing OK is the only way to close the dialog.
                    String[] deniedPermissionsArray = (String[]) deniedPermissions.toArray(new String[0]);
                    DialogBuilder builder = new DialogBuilder(this);
                    String title = getString(R.string.permission_required);
                    DialogParams params = (DialogParams) builder.params;
                    params.title = title;
                    params.message = getString(R.string.permission_message);
                    PermissionDialogClickListener listener = new PermissionDialogClickListener(this, deniedPermissionsArray);
                    params.positiveButtonText = "OK";
                    params.positiveButtonListener = listener;
                    params.cancelable = false;
                    builder.show();
                } else {
                    // Permanently denied: the user has to grant the permissions in the app settings
                    DialogBuilder builder = new DialogBuilder(this);
                    String title = getString(R.string.permission_required);
                    DialogParams params = (DialogParams) builder.params;
                    params.title = title;
                    params.message = getString(R.string.manual_permission);
                    String settingsText = getString(R.string.settings);
                    SettingsClickListener listener = new SettingsClickListener(this, 1);
                    params.positiveButtonText = settingsText;
                    params.positiveButtonListener = listener;
                    params.cancelable = false;
                    builder.show();
                }
            } else {
                // Every permission in the request was granted, so the flow continues exactly as
                // when nothing was missing.
                startActivity(new Intent((Context) this, (Class<?>) SelectionScreen.class));
                finish();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before requesting. The system permission dialog pauses and resumes
        // this activity, and clearing first keeps the next onResume from asking again.
        if (needsPermissionCheck) {
            needsPermissionCheck = false;
            requestMissingPermissions();
        }
    }
}

/*
 * Runs a screen that scans for nearby Bluetooth devices and pairs or unpairs the one the user
 * picks. onCreate opens the shared device database and reads the saved records. It then fills the
 * top and bottom ad slots, shows a progress dialog, binds the list adapters and registers the
 * bond-state receiver. Finally it gets scan permission: through Dexter from API 31, and through a
 * fine-location request below that, where discovery starts at once or later from
 * onRequestPermissionsResult. toggleDiscovery starts a scan and registers the discovery receiver,
 * and toggleBond reads devices, foundDevices and savedDevices at the same index.
 */
package com.Altenex.bluetoothMicspeaker.UI;

import persistence.DatabaseBuilder;

import storage.DatabaseHelper;

import holders.DatabaseHolder;

import compat.PermissionRequester;

import adclient.AdRequest;
import adclient.AdRequestBuilder;
import adclient.AdRequestFactory;
import adclient.AdsSettings;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.interfaces.DatabaseInstance;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.t7;
import com.karumi.dexter.Dexter;

import adutil.AdExecutors;
import adutil.AdLog;

import errors.PermissionErrorHandler;


import app.bluetooth.ui.DeviceListAdapter;
import adapters.PairingListener;
import app.bridge.DelegatingHandler;
import screens.BaseActivity;
import app.callbacks.BluetoothEventReceiver;
import app.callbacks.FindingClickListener;
import app.callbacks.MultiCallback;
import app.callbacks.PermissionResultHandler;
import app.callbacks.VersionStepHandler;

import app.model.DeviceItem;

import records.DeviceRecord;

import flow.PermissionFlow;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;

@SuppressLint({"MissingPermission"})
public class BlueToothFindingScreen extends BaseActivity implements PairingListener {
    public static final int defaultMode = 0;
    public DatabaseInstance database;

    // Adapter over foundDevices with this activity as host; toggleBond calls notifyDataSetChanged
    // on it after each bond attempt.
    public DeviceListAdapter pairAdapter;

    // DeviceRecord rows read from the devices DAO in onCreate; toggleBond compares their addresses
    // to set isSaved.
    public ArrayList savedDevices;

    public BluetoothAdapter bluetoothAdapter;

    // DeviceItem entries; toggleBond reads the entry at the same index it uses in devices, so the
    // two lists must stay in step.
    public ArrayList foundDevices;

    public final ArrayList devices = new ArrayList();

    // Name, address and type label of the device last passed to toggleBond, set just before its
    // bond call is attempted.
    public String selectedName;

    public String selectedAddress;

    public DeviceItem deviceInfo;

    public String selectedType;

    public Dialog dialog;

    public RecyclerView recyclerView;

    public BluetoothDevice selectedDevice;

    public ProgressDialog progressDialog;

    // True when a saved record has the same address as the clicked entry; recomputed from scratch
    // on every toggleBond call.
    public boolean isSaved = false;
    // One receiver class in two roles chosen by the second argument: 0 for discovery broadcasts
    // registered in toggleDiscovery, 1 for bond-state changes registered in onCreate.
    public final BluetoothEventReceiver discoveryReceiver = new BluetoothEventReceiver(this, 0);
    public final BluetoothEventReceiver bondReceiver = new BluetoothEventReceiver(this, 1);

    public LinearLayout topAdContainer, bottomAdContainer;
    public TextView emptyText;
    // Set through which onCreate rebuilds foundDevices, so that equal entries appear only once.
    public final HashSet uniqueDevices = new HashSet();
    public ArrayAdapter deviceListAdapter;

    // Stops any running scan as the screen is left, because discovery belongs to the adapter
    // rather than the activity and would otherwise go on.
    @Override // android.app.Activity
    public final void onBackPressed() {
        super.onBackPressed();
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        bluetoothAdapter.cancelDiscovery();
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    // Pairs or unpairs the device at position i. It first works out isSaved, then reads the
    // device's class, name and address, then calls removeBond if the device is bonded and
    // createBond if not. A failure in either reflective call is only printed, and the list is
    // still refreshed. Any other exception, such as i falling outside devices or foundDevices,
    // shows the bleDoseNotSupport toast instead.
    public final void toggleBond(int i) {
        try {
            BluetoothDevice bluetoothDevice = (BluetoothDevice) devices.get(i);
            isSaved = false;
            if (savedDevices.size() != 0) {
                for (int i2 = 0; i2 < savedDevices.size(); i2++) {
                    // The match uses the DeviceItem at the same position, not the BluetoothDevice,
                    // so foundDevices must also hold index i.
                    if (((DeviceRecord) savedDevices.get(i2)).address.equals(((DeviceItem) foundDevices.get(i)).address)) {
                        isSaved = true;
                        break;
                    }
                }
            } else {
                isSaved = false;
            }
            BluetoothClass bluetoothClass = bluetoothDevice.getBluetoothClass();
            // Maps BluetoothClass.Device codes to a label: 268 gives laptop, the audio-video codes
            // 1032, 1040, 1044 and 1048 give headphone, 1796 gives watch, and any other code gives
            // unknown. For example, a device reporting 1048 is labelled headphone.
            selectedType = bluetoothClass.getDeviceClass() == 268 ? "laptop" : bluetoothClass.getDeviceClass() == 1032 || bluetoothClass.getDeviceClass() == 1048 || bluetoothClass.getDeviceClass() == 1044 || bluetoothClass.getDeviceClass() == 1040 ? "headphone" : bluetoothClass.getDeviceClass() == 1796 ? "watch" : "unknown";
            selectedName = bluetoothDevice.getName();
            selectedAddress = bluetoothDevice.getAddress();
            // 12 is BluetoothDevice.BOND_BONDED, so an already paired device is unpaired and the
            // method returns without the connecting toast.
            if (bluetoothDevice.getBondState() == 12) {
                try {
                    // removeBond is not public API, so it is looked up by name; invoke throws if
                    // the method is absent or itself throws.
                    bluetoothDevice.getClass().getMethod("removeBond", new Class[0]).invoke(bluetoothDevice, new Object[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pairAdapter.notifyDataSetChanged();
                return;
            }
            // The toast comes before the bond request because createBond only starts pairing; the
            // outcome arrives later as a bond-state broadcast to bondReceiver.
            Toast.makeText(this, getString(R.string.startingConnection), Toast.LENGTH_SHORT).show();
            try {
                bluetoothDevice.getClass().getMethod("createBond", new Class[0]).invoke(bluetoothDevice, new Object[0]);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            pairAdapter.notifyDataSetChanged();
        } catch (Exception e3) {
            Toast.makeText(this, getString(R.string.bleDoseNotSupport), Toast.LENGTH_SHORT).show();
            e3.printStackTrace();
        }
    }

    @Override // screens.BaseActivity
    public final void onCreate(Bundle bundle) {
        int i = 3;
        int i2 = 2;
        int i3 = 1;
        super.onCreate(bundle);
        setContentView(R.layout.activity_blue_tooth_finding_screen);

        topAdContainer = findViewById(R.id.topAdContainer);
        bottomAdContainer = findViewById(R.id.bottomAdContainer);
        // The database is built only when DatabaseHolder holds none yet, and both screens reuse
        // it; main-thread queries must be allowed because getAll below runs on the UI thread.
        if (DatabaseHolder.instance == null) {
            DatabaseBuilder databaseBuilder = DatabaseHelper.databaseBuilder(this, DatabaseInstance.class, "btdevices");
            databaseBuilder.allowMainThreadQueries = true;
            DatabaseHolder.instance = (DatabaseInstance) databaseBuilder.build();
        }
        database = DatabaseHolder.instance;
        savedDevices = database.getDevicesDao().getAll();
        emptyText = (TextView) findViewById(R.id.noDeviceFound);
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new FindingClickListener(this, 0));


        // Top slot follows bluetoothFindingTop, bottom slot bluetoothFindingBottom: 2 collapsible banner, 3 native ad,
        // 1 plain banner, any other value leaves the slot empty.
        if (Splash_Screen.bluetoothFindingTop == i2) {
            Log.d("adtype", " collapsibleBannerAd: ");
            PermissionFlow.loadCollapsibleBanner(this, topAdContainer, true);
        } else if (Splash_Screen.bluetoothFindingTop == 3) {
            Log.d("adtype", " BlueToothFindingScreenTop: " + Splash_Screen.bluetoothFindingTop);

            // The top native ad uses MultiCallback mode 0 and VersionStepHandler mode 0, while the
            // bottom slot uses DelegatingHandler mode 22 and VersionStepHandler mode 1.
            AdLoader.Builder nativeBuilder = new AdLoader.Builder(this, getString(R.string.admob_native_id));

            nativeBuilder.forNativeAd(new MultiCallback(this, 0));
            nativeBuilder.withAdListener(new VersionStepHandler(0));
            try {
                nativeBuilder.delegate.setNativeAdOptions(new q8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException e5) {
                AdLog.logError("Failed to specify native ad options", e5);
            }
            AdLoader adLoader = nativeBuilder.build();
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest request1 = new AdRequest(requestBuilder);
            Context adContext = adLoader.context;
            t7.a(adContext);
            // Load on the background executor when both flags allow it, otherwise load directly
            if ((Boolean) S7.c.t() && (Boolean) AdsSettings.instance.flags.get(t7.ia)) {
                AdExecutors.executor.execute(new oy(adLoader, 18, request1));
            } else {
                try {
                    adLoader.delegate.loadAd(AdRequestFactory.create(adContext, request1));
                } catch (RemoteException e6) {
                    AdLog.logWarning("Failed to load ad.", e6);
                }
            }

        } else if (Splash_Screen.bluetoothFindingTop == 1) {
            PermissionFlow.loadBanner(this, topAdContainer);

        }

        if (Splash_Screen.bluetoothFindingBottom == 2) {
            Log.d("adtype", " collapsibleBannerAd: ");
            PermissionFlow.loadCollapsibleBanner(this, bottomAdContainer, false);
        } else if (Splash_Screen.bluetoothFindingBottom == i) {
            Log.d("adtype", " BlueToothFindingScreenBottom: " + Splash_Screen.bluetoothFindingBottom);

            AdLoader.Builder nativeBuilder = new AdLoader.Builder(this, getString(R.string.admob_native_id));

            nativeBuilder.forNativeAd(new DelegatingHandler(this, 22));
            nativeBuilder.withAdListener(new VersionStepHandler(i3));
            try {
                nativeBuilder.delegate.setNativeAdOptions(new q8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException e5) {
                AdLog.logError("Failed to specify native ad options", e5);
            }
            AdLoader adLoader = nativeBuilder.build();
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest request1 = new AdRequest(requestBuilder);
            Context adContext = adLoader.context;
            t7.a(adContext);
            if ((Boolean) S7.c.t() && (Boolean) AdsSettings.instance.flags.get(t7.ia)) {
                AdExecutors.executor.execute(new oy(adLoader, 18, request1));
            } else {
                try {
                    adLoader.delegate.loadAd(AdRequestFactory.create(adContext, request1));
                } catch (RemoteException e6) {
                    AdLog.logWarning("Failed to load ad.", e6);
                }
            }
        } else if (Splash_Screen.bluetoothFindingBottom == i3) {
            PermissionFlow.loadBanner(this, bottomAdContainer);

        }

        // The dialog opens before any scan; because tapping outside cannot cancel it, its btnBack
        // button, handled by FindingClickListener mode 1, is the way out.
        Dialog dialog2 = new Dialog(this);
        dialog = dialog2;
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or
        // the call throws.
        dialog2.requestWindowFeature(1);
        dialog.setContentView(R.layout.progress_bar);
        Button button = (Button) dialog.findViewById(R.id.btnBack);
        button.setOnClickListener(new FindingClickListener(this, i3));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        recyclerView = (RecyclerView) findViewById(R.id.pairedDevices);

        // foundDevices starts empty, so the round trip through uniqueDevices leaves it holding
        // exactly the set's contents without duplicates; on a fresh screen both are empty.
        foundDevices = new ArrayList();
        AbstractCollection uniqueCollection = uniqueDevices;
        uniqueCollection.addAll(foundDevices);
        foundDevices.clear();
        foundDevices.addAll(uniqueCollection);
        ArrayList arrayList = foundDevices;
        // The adapter keeps the same list object as foundDevices, so later changes to the list
        // appear after notifyDataSetChanged.
        DeviceListAdapter pairedDeviceAdapter = new DeviceListAdapter(0);
        pairedDeviceAdapter.entries = arrayList;
        pairedDeviceAdapter.context = this;
        pairedDeviceAdapter.host = this;
        pairAdapter = pairedDeviceAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        deviceListAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        ListView listView = (ListView) findViewById(R.id.new_devices);
        listView.setAdapter(deviceListAdapter);


        // The bond receiver is registered before the null-adapter check, so a screen that closes
        // early still has it to remove in onDestroy.
        registerReceiver(bondReceiver, new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED"));

        // 0 is PERMISSION_GRANTED; 1 is the request code for the permission result. From API 29
        // discovery finds devices only with fine location.
        boolean isLocationGranted = PermissionRequester.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;

        if (!isLocationGranted) {
            PermissionRequester.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
        }

        if (foundDevices.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.INVISIBLE);
        }
        // Without a Bluetooth adapter there is nothing to scan: the screen says so and closes.
        if (bluetoothAdapter == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.BTNotSupport), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // From API 31 Dexter asks for BLUETOOTH_SCAN and PermissionResultHandler mode 0 handles
        // the answer; below that, discovery starts here only if location was already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Dexter.withContext(this)
                    .withPermissions(new String[]{"android.permission.BLUETOOTH_SCAN"})

                    .withListener(new PermissionResultHandler(this, 0))
                    .withErrorListener(new PermissionErrorHandler(this, 13))
                    .onSameThread()
                    .check();

        } else if (isLocationGranted) {
            toggleDiscovery();
        }
    }

    // Below API 31 discovery waits for location, and starts once it is granted.
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            toggleDiscovery();
        }
    }

    // Acts as a toggle: a running scan is cancelled and nothing else happens. With Bluetooth off,
    // only a toast is shown. Otherwise the name list is cleared, discovery starts, and
    // discoveryReceiver is registered for adapter-state, device-found, and discovery start and
    // finish broadcasts.
    public final void toggleDiscovery() {
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            Toast.makeText(getApplicationContext(), getString(R.string.turnOnBT), Toast.LENGTH_SHORT).show();
            return;
        }
        deviceListAdapter.clear();
        bluetoothAdapter.startDiscovery();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.FOUND");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        registerReceiver(discoveryReceiver, intentFilter);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // The adapter is null-checked here because onCreate can finish without one. bondReceiver
        // is removed first, so when the discovery receiver was never registered, its
        // IllegalArgumentException comes after the bond receiver is already gone and is ignored.
        try {
            BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
            unregisterReceiver(bondReceiver);
            unregisterReceiver(discoveryReceiver);
        } catch (IllegalArgumentException unused) {
        }
        super.onDestroy();
    }
}

/*
 * Shows the saved device history and lets the user pair or unpair a listed device. onCreate shows
 * a loading dialog, fills both ad slots, and loads every saved DeviceRecord with its selected and
 * bonded flags cleared into PairedDeviceAdapter. Below API 31 it then starts discovery and
 * registers the discovery and bond receivers; from API 31 a Dexter permission check replaces that
 * step. onItemClick either calls toggleBond directly or hands the position to
 * HistoryRetryListener, and toggleBond matches the record's address against bondedDevices before
 * calling createBond or removeBond.
 */
package com.Altenex.bluetoothMicspeaker.UI;

import persistence.DatabaseBuilder;

import storage.DatabaseHelper;

import holders.DatabaseHolder;

import dialogs.DialogHelper;


import adclient.AdRequest;
import adclient.AdRequestBuilder;
import adclient.AdRequestFactory;
import adclient.AdsSettings;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Altenex.bluetoothMicspeaker.R;
import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.interfaces.DatabaseInstance;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.t7;
import com.karumi.dexter.Dexter;

import adutil.AdExecutors;
import adutil.AdLog;

import listeners.BackClickListener;

import app.bluetooth.ui.PairedDeviceAdapter;
import screens.BaseActivity;
import app.callbacks.DeviceDiscoveryReceiver;
import app.callbacks.HistoryErrorListener;
import app.callbacks.HistoryRetryListener;
import app.callbacks.MultiCallback;
import app.callbacks.PermissionResultHandler;
import app.callbacks.VersionStepHandler;
import app.support.bridge.ValueHolder;

import records.DeviceRecord;
import records.ItemClickListener;

import flow.PermissionFlow;

import java.util.ArrayList;

/**
 * As an ItemClickListener, onItemClick receives the clicked row's position in history.
 */
public class MyHistoryScreen extends BaseActivity implements ItemClickListener {
    public static final int BT_REQUEST_ENABLE_CODE = 0;
    public RecyclerView recyclerView;

    /**
     * History rows from the DAO, shared by reference with historyAdapter; toggleBond flips their
     * bonded flag.
     */
    public ArrayList history;

    public DatabaseInstance database;

    /**
     * Holds the loading dialog built in onCreate; onDestroy dismisses it when set.
     */
    public DialogHelper dialogController;

    public BluetoothAdapter bluetoothAdapter;

    public ProgressDialog progressDialog;

    public BluetoothDevice lastDevice;

    public PairedDeviceAdapter historyAdapter;

    /**
     * Device objects that toggleBond searches by address; a history row with no device here can be
     * neither paired nor unpaired.
     */
    public final ArrayList bondedDevices = new ArrayList();
    /**
     * One receiver class in two modes: 0 for discovery broadcasts, 1 for bond-state changes.
     */
    public final DeviceDiscoveryReceiver discoveryReceiver = new DeviceDiscoveryReceiver(this, 0);
    public final DeviceDiscoveryReceiver bondReceiver = new DeviceDiscoveryReceiver(this, 1);

    public LinearLayout topAdContainer, bottomAdContainer;

    /**
     * interHistoryItem decides how a click runs: 1 through the permission flow and 2 once the app is
     * ready, both with a HistoryRetryListener carrying the position, 0 directly. Any other value
     * ignores the click.
     */
    @Override
    public final void onItemClick(int i) {
        if (Splash_Screen.interHistoryItem == 1) {
            PermissionFlow.start(this, new HistoryRetryListener(this, i));
            return;
        }
        if (Splash_Screen.interHistoryItem == 2) {
            MyApp.runWhenReady(new HistoryRetryListener(this, i));
            return;
        }
        if (Splash_Screen.interHistoryItem == 0) {
            toggleBond(i);
        }
    }

    @Override // screens.BaseActivity
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_my_history_screen);
        // DialogHelper mode 19 takes the activity and the dialog as fields before the dialog is
        // given its no-title window, layout and transparent background and is shown.
        DialogHelper dialogHelper = new DialogHelper(19);
        dialogHelper.activity = this;
        dialogController = dialogHelper;
        Dialog dialog = new Dialog(this);
        dialogHelper.dialog = dialog;
        dialog.requestWindowFeature(1);
        ((Dialog) dialogHelper.dialog).setContentView(R.layout.progress_layout);
        ((Dialog) dialogHelper.dialog).getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ((Dialog) dialogHelper.dialog).show();
        ((Dialog) dialogHelper.dialog).setCanceledOnTouchOutside(false);

        topAdContainer = findViewById(R.id.topAdContainer);
        bottomAdContainer = findViewById(R.id.bottomAdContainer);

        // Top slot follows bannerHistoryTop, bottom slot bannerHistoryBottom, with the same mapping as the
        // finding screen: 2 collapsible, 3 native, 1 banner, other values none.
        if (Splash_Screen.bannerHistoryTop == 2) {

            Log.d("adtype", " collapsibleBannerAd: ");
            PermissionFlow.loadCollapsibleBanner(this, topAdContainer, true);
        } else if (Splash_Screen.bannerHistoryTop == 3) {

            Log.d("adtype", " settingTop: " + Splash_Screen.bannerHistoryTop);

            AdLoader.Builder nativeBuilder = new AdLoader.Builder(this, getString(R.string.admob_native_id));

            // The top native ad goes to ValueHolder mode 27 and VersionStepHandler mode 2; the
            // bottom slot uses MultiCallback mode 1 and VersionStepHandler mode 3.
            nativeBuilder.forNativeAd(new ValueHolder(this, 27));
            nativeBuilder.withAdListener(new VersionStepHandler(2));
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
        } else if (Splash_Screen.bannerHistoryTop == 1) {
            PermissionFlow.loadBanner(this, topAdContainer);


        }
        if (Splash_Screen.bannerHistoryBottom == 2) {

            Log.d("adtype", " collapsibleBannerAd: ");
            PermissionFlow.loadCollapsibleBanner(this, bottomAdContainer, false);
        } else if (Splash_Screen.bannerHistoryBottom == 3) {

            Log.d("adtype", " settingBottom: " + Splash_Screen.bannerHistoryBottom);

            AdLoader.Builder nativeBuilder = new AdLoader.Builder(this, getString(R.string.admob_native_id));

            nativeBuilder.forNativeAd(new MultiCallback(this, 1));
            nativeBuilder.withAdListener(new VersionStepHandler(3));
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
        } else if (Splash_Screen.bannerHistoryBottom == 1) {
            PermissionFlow.loadBanner(this, bottomAdContainer);

        }

        // Same lazy build as the finding screen, so whichever screen opens first creates the
        // shared instance; main-thread queries are allowed because getAll runs on the UI thread.
        if (DatabaseHolder.instance == null) {
            DatabaseBuilder databaseBuilder = DatabaseHelper.databaseBuilder(this, DatabaseInstance.class, "btdevices");
            databaseBuilder.allowMainThreadQueries = true;
            DatabaseHolder.instance = (DatabaseInstance) databaseBuilder.build();
        }
        database = DatabaseHolder.instance;
        progressDialog = new ProgressDialog(this);
        recyclerView = (RecyclerView) findViewById(R.id.historyRecyclerView);
        history = database.getDevicesDao().getAll();
        // Only these in-memory objects change, with nothing written back, so every row starts
        // unselected and unbonded on each visit.
        if (history.size() > 0) {
            for (int i = 0; i < history.size(); i++) {
                ((DeviceRecord) history.get(i)).selected = false;
                ((DeviceRecord) history.get(i)).bonded = false;
            }
        }
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new BackClickListener(this, 5));
        // The adapter gets the same history list plus a HistoryErrorListener as controller, so
        // flag changes made by toggleBond appear after notifyDataSetChanged.
        ArrayList arrayList = this.history;
        HistoryErrorListener errorListener = new HistoryErrorListener(this);

        PairedDeviceAdapter pairedDeviceAdapter = new PairedDeviceAdapter();
        pairedDeviceAdapter.entries = arrayList;
        pairedDeviceAdapter.context = this;
        pairedDeviceAdapter.controller = errorListener;
        historyAdapter = pairedDeviceAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        recyclerView.setAdapter(historyAdapter);
        database.getDevicesDao().getAll();
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothAdapter = defaultAdapter;
        // From API 31 Dexter asks for BLUETOOTH_SCAN and PermissionResultHandler mode 1 handles
        // the answer; the method returns here, so on that path it registers neither receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Dexter.withContext(this)
                    .withPermissions(new String[]{"android.permission.BLUETOOTH_SCAN"})
                    .withListener(new PermissionResultHandler(this, 1))
                    .withErrorListener(new HistoryErrorListener(this))
                    .onSameThread()
                    .check();
            return;
        }
        // Below API 31 discovery starts without a permission check in this method, and both
        // receivers are registered after it.
        defaultAdapter.startDiscovery();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.FOUND");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        registerReceiver(discoveryReceiver, intentFilter);
        IntentFilter intentFilter2 = new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED");
        registerReceiver(bondReceiver, intentFilter2);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // An IllegalArgumentException from unregistering a receiver that is not registered is
        // ignored, and the dialog is dismissed either way.
        super.onDestroy();
        try {
            unregisterReceiver(discoveryReceiver);
            unregisterReceiver(bondReceiver);
        } catch (IllegalArgumentException unused) {
        }
        DialogHelper dialogHelper = this.dialogController;
        if (dialogHelper != null) {
            dialogHelper.dismiss();
        }
    }

    /**
     * Toggles pairing for history row i using only devices in bondedDevices whose address matches
     * the row. A bonded row unpairs the first match and returns, while an unbonded row calls
     * createBond on every match. The bonded flag changes only when the reflective call does not
     * throw. Example: if an unbonded row matches one entry, createBond runs, bonded becomes true
     * and the list refreshes; with bondedDevices empty, nothing happens and no refresh occurs.
     */
    public final void toggleBond(int i) {
        if (((DeviceRecord) history.get(i)).bonded) {
            for (int i2 = 0; i2 < bondedDevices.size(); i2++) {
                if (((DeviceRecord) history.get(i)).address.equals(((BluetoothDevice) bondedDevices.get(i2)).getAddress())) {
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) bondedDevices.get(i2);
                    try {
                        bluetoothDevice.getClass().getMethod("removeBond", new Class[0]).invoke(bluetoothDevice, new Object[0]);
                        ((DeviceRecord) history.get(i)).bonded = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    historyAdapter.notifyDataSetChanged();
                    return;
                }
            }
            // With no matching device, both the bonded flag and the list stay unchanged.
            return;
        }
        // This loop has no break, so each device with the row's address gets its own createBond
        // call and refresh.
        for (int i3 = 0; i3 < bondedDevices.size(); i3++) {
            if (((DeviceRecord) history.get(i)).address.equals(((BluetoothDevice) bondedDevices.get(i3)).getAddress())) {
                BluetoothDevice bluetoothDevice2 = (BluetoothDevice) bondedDevices.get(i3);
                try {
                    bluetoothDevice2.getClass().getMethod("createBond", new Class[0]).invoke(bluetoothDevice2, new Object[0]);
                    ((DeviceRecord) history.get(i)).bonded = true;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                historyAdapter.notifyDataSetChanged();
            }
        }
    }
}

/*
 * Lists the Bluetooth devices bonded to this phone in a RecyclerView and lets a listed device be
 * unpaired, with ad containers filled the same way as on the permission screen, keyed by the
 * previously-paired type codes in Splash_Screen. onCreate builds a DeviceListAdapter whose entries
 * are the same ArrayList as deviceItems. On API 31 and newer it runs a Dexter check for
 * BLUETOOTH_CONNECT; on older versions it calls loadPairedDevices directly. devices and
 * deviceItems are parallel lists indexed by adapter position, and unpairDevice removes the same
 * index from both.
 */
package com.Altenex.bluetoothMicspeaker.UI;

import app.bluetooth.ui.DeviceListAdapter;

import adclient.AdFlagStore;
import adclient.AdRequestBuilder;
import adclient.AdRequestData;
import adclient.AdRequestParcels;


import adutil.AdExecutors;
import adutil.AdLog;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.DelegatingHandler;

import callbacks.BaseActivity;
import app.callbacks.PairedDevicesErrorListener;
import callbacks.PermissionFlag;
import app.callbacks.PermissionResultHandler;
import app.callbacks.PermissionHost;

import com.Altenex.bluetoothMicspeaker.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.t7;
import app.callbacks.ScreenClickListener;
import com.karumi.dexter.Dexter;

import compat.PermissionRequester;

import java.util.ArrayList;
import java.util.Set;

import app.model.DeviceItem;

import app.support.bridge.ValueHolder;

import flow.PermissionFlow;

public class PreviuoslyPairedDevices extends BaseActivity implements PermissionHost {
    public static final int defaultValue = 0;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Snapshot of the adapter's bonded set, stored in loadPairedDevices before the enabled check,
     * so it is filled even when Bluetooth is off.
     */
    public Set<BluetoothDevice> bondedDevices;
    public RecyclerView deviceList;
    /**
     * Display rows (name and address). This is the same list object as deviceAdapter.entries, so
     * changes made here show up once the adapter is notified.
     */
    public ArrayList deviceItems;
    public TextView emptyView;
    public LinearLayout topAdContainer;
    public LinearLayout bottomAdContainer;
    /**
     * Device objects in the same order as deviceItems. unpairDevice relies on the two lists
     * sharing positions.
     */
    public final ArrayList<BluetoothDevice> devices = new ArrayList<>();
    public DeviceListAdapter deviceAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_previously_paired_devices);
        topAdContainer = (LinearLayout) findViewById(R.id.settingstop);
        bottomAdContainer = (LinearLayout) findViewById(R.id.settingsbottom);
        int topAdType = Splash_Screen.bannerPreviouslyPairedTop;

        // Code 1 loads a banner, 2 a collapsible banner (true for top), and 3 a native ad. Other
        // values leave the container empty.
        if (topAdType == 1) {
            PermissionFlow.loadBanner(this, topAdContainer);
        } else if (topAdType == 2) {
            Log.d("adtype", " collapsibleBannerAd: ");
            PermissionFlow.loadCollapsibleBanner(this, topAdContainer, true);
        } else if (topAdType == 3) {
            Log.d("adtype", " settingTop: " + Splash_Screen.bannerPreviouslyPairedTop);
            String placementId = getString(R.string.admobnative);
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, placementId);

            // The top and bottom native ads use different load callbacks and listener flags
            // (DelegatingHandler 23 with flag 6, ValueHolder 28 with flag 7).
            loaderBuilder.forNativeAd(new DelegatingHandler(this, 23));

            loaderBuilder.withAdListener(new PermissionFlag(6));

            // A failure to set the native ad options is logged and the loader is still built.
            try {
                loaderBuilder.delegate.setNativeAdOptions(new q8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException e3) {
                AdLog.warn("Failed to specify native ad options", e3);
            }

            AdLoader adLoader = loaderBuilder.build();

            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestData request = new AdRequestData(requestBuilder);

            Context context = adLoader.context;
            t7.a(context);

            // When the flag is on, the ad request goes to a background executor
            if ((Boolean) S7.c.t() && (Boolean) AdFlagStore.instance.flags.a(t7.ia)) {
                AdExecutors.background.execute(new oy(adLoader, 18, request));
            } else {
                // Synchronous path: the request is turned into parcels and loaded through the
                // delegate. A RemoteException is only logged.
                try {
                    adLoader.delegate.loadAd(AdRequestParcels.fromRequest(context, request));
                } catch (RemoteException e3) {
                    AdLog.error("Failed to load ad.", e3);
                }
            }
        }

        int bottomAdType = Splash_Screen.bannerPreviouslyPairedBottom;

        if (bottomAdType == 1) {
            PermissionFlow.loadBanner(this, bottomAdContainer);
        } else if (bottomAdType == 2) {
            Log.d("adtype", " collapsibleBannerAd: ");
            PermissionFlow.loadCollapsibleBanner(this, bottomAdContainer, false);
        } else if (bottomAdType == 3) {
            Log.d("adtype", " settingBottom: " + Splash_Screen.bannerPreviouslyPairedBottom);
            String placementId = getString(R.string.admobnative);
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, placementId);

            loaderBuilder.forNativeAd(new ValueHolder(this, 28));

            loaderBuilder.withAdListener(new PermissionFlag(7));

            try {
                loaderBuilder.delegate.setNativeAdOptions(new q8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException e3) {
                AdLog.warn("Failed to specify native ad options", e3);
            }

            AdLoader adLoader = loaderBuilder.build();

            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestData request = new AdRequestData(requestBuilder);

            Context context = adLoader.context;
            t7.a(context);

            if ((Boolean) S7.c.t() && (Boolean) AdFlagStore.instance.flags.a(t7.ia)) {
                AdExecutors.background.execute(new oy(adLoader, 18, request));
            } else {
                try {
                    adLoader.delegate.loadAd(AdRequestParcels.fromRequest(context, request));
                } catch (RemoteException e3) {
                    AdLog.error("Failed to load ad.", e3);
                }
            }
        }

        this.emptyView = (TextView) findViewById(R.id.empty);
        ((ImageView) findViewById(R.id.lnr_back_mypaired)).setOnClickListener(new ScreenClickListener(this, 2));
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.deviceList = (RecyclerView) findViewById(R.id.devicelist);
        ArrayList arrayList = new ArrayList<>();
        this.deviceItems = arrayList;
        PairedDevicesErrorListener host = new PairedDevicesErrorListener(this);
        // The adapter shares arrayList with deviceItems and gets a PairedDevicesErrorListener as
        // its host, so row events from the adapter reach this activity through that object.
        DeviceListAdapter deviceListAdapter = new DeviceListAdapter(1);
        deviceListAdapter.entries = arrayList;
        deviceListAdapter.context = this;
        deviceListAdapter.host = host;
        this.deviceAdapter = deviceListAdapter;
        RecyclerView recyclerView = this.deviceList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        // On API 31 and newer, reading bonded devices requires BLUETOOTH_CONNECT at runtime.
        // Dexter checks it on the current thread and reports to PermissionResultHandler with mode
        // 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Dexter.withContext((Context) this).withPermissions("android.permission.BLUETOOTH_CONNECT").withListener(new PermissionResultHandler(this, 2)).withErrorListener(new PairedDevicesErrorListener(this)).onSameThread().check();
        } else {
            loadPairedDevices();
        }

        // Sets the empty view from the rows present at this point. loadPairedDevices sets it again
        // after it fills the list.
        if (this.deviceItems.size() == 0) {
            this.emptyView.setVisibility(0);
        } else {
            this.emptyView.setVisibility(4);
        }
    }

    public final void loadPairedDevices() {
        // Without BLUETOOTH_CONNECT the method returns before touching the adapter, leaving the
        // list and the empty view unchanged.
        if (PermissionRequester.checkPermission(this, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return;
        }
        Set<BluetoothDevice> bondedDevices = this.bluetoothAdapter.getBondedDevices();
        this.bondedDevices = bondedDevices;

        // With Bluetooth off, a short toast is shown and the list stays empty, even though the
        // bonded set has already been read.
        if (!this.bluetoothAdapter.isEnabled()) {
            Toast.makeText(getApplicationContext(), getString(R.string.disabled2), 0).show();
            return;
        }

        for (BluetoothDevice d : bondedDevices) {
            DeviceListAdapter deviceListAdapter = deviceAdapter;
            // Points the adapter at the devices list so it can reach the BluetoothDevice behind
            // each row.
            deviceListAdapter.devices = devices;
            this.devices.add(d);
            if (PermissionRequester.checkPermission(this, "android.permission.BLUETOOTH_CONNECT") != 0) {
                return;
            }
            DeviceItem item = new DeviceItem(d.getName(), d.getAddress());
            this.deviceItems.add(item);
            this.deviceList.setAdapter(this.deviceAdapter);
            this.deviceAdapter.notifyDataSetChanged();
        }
        this.emptyView.setVisibility(this.deviceItems.size() == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public final void unpairDevice(int position) {
        // Positions outside devices are ignored. For example, with two devices, position 2 or -1
        // returns without changes.
        if (position < 0 || position >= this.devices.size()) {
            return;
        }
        BluetoothDevice device = this.devices.get(position);
        // removeBond is a hidden API, so it is called through reflection
        try {
            // A reflection failure is printed, and the device, still bonded, stays in the list.
            device.getClass().getMethod("removeBond", null).invoke(device, null);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The same index is removed from both lists to keep them aligned.
        // notifyItemRangeRemoved(position, 1) then removes just that one row.
        this.devices.remove(position);
        this.deviceItems.remove(position);
        this.deviceAdapter.notifyItemRangeRemoved(position, 1);

        // entries is deviceItems, so the empty view shows as soon as the last device is unpaired.
        this.emptyView.setVisibility(this.deviceAdapter.entries.size() == 0 ? View.VISIBLE : View.INVISIBLE);
    }
}

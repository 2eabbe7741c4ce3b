// Stand-in for the Google Mobile Ads SDK's start-up manager: there is no ad service, so start-up ends at
// once and tells every listener that waited for it.
package app.adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;

import app.adsapi.AdRequestConfig;

public final class AdsInitManager {
    private static AdsInitManager instance;
    public final Object stateLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final Object pendingListeners = new ArrayList();
    public Object service;
    public final Object requestConfig = new AdRequestConfig();

    public static synchronized AdsInitManager getInstance() {
        if (instance == null) {
            instance = new AdsInitManager();
        }
        return instance;
    }

    /** No mediation adapters: an empty status map. */
    public Object getInitStatus() {
        return Collections.emptyMap();
    }

    public void bindService(Context context) throws RemoteException {
        if (service == null) {
            service = new AdsServiceProxy();
        }
    }

    public void initializeNow(Context context) {
        ((AdsServiceProxy) service).initialize();
    }

    /** Called by the registered InitStatusCallback. */
    public void onInitialized() {
        ArrayList listeners;
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
            listeners = new ArrayList((ArrayList) pendingListeners);
            ((ArrayList) pendingListeners).clear();
        }
        for (Object listener : listeners) {
            ((OnInitializationCompleteListener) listener).onInitializationComplete(getInitStatus());
        }
    }
}

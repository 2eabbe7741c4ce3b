// Stand-in for the Google Mobile Ads SDK's ad service: starting it reports success to the registered
// callback at once.
package app.adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ca;

public final class AdsServiceProxy {
    public InitStatusCallback initCallback;

    public void registerInitCallback(InitStatusCallback callback) throws RemoteException {
        initCallback = callback;
    }

    public void registerAdapterCreator(Ca creator) throws RemoteException {
    }

    public void initialize() {
        if (initCallback != null) {
            initCallback.onInitializationSucceeded();
        }
    }
}

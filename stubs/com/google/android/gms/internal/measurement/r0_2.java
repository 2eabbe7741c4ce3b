// Stand-in for the measurement SDK's deferred listener registration (kind 2): registers the wrapper
// with the service once one is bound.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class r0_2 implements Runnable {
    private final l0_2 sdk;
    private final k0_2 listener;

    public r0_2(l0_2 sdk, k0_2 listener, int kind) {
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (sdk.i == null) {
            return;
        }
        try {
            sdk.i.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w(sdk.a, "Failed to register event listener", e);
        }
    }
}

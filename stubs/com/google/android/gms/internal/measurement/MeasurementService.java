// Stand-in for the bound measurement service's interface.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void registerOnMeasurementEventListener(k0_2 listener) throws RemoteException;
}

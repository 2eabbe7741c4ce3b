// Stand-in for the measurement SDK's wrapper of an app event listener.
package com.google.android.gms.internal.measurement;

import app.measurement.AnalyticsEventListener;

public final class k0_2 {
    public final AnalyticsEventListener listener;

    public k0_2(AnalyticsEventListener listener) {
        this.listener = listener;
    }
}

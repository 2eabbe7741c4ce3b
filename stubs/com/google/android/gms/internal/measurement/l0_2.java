// Stand-in for the measurement SDK front end: keeps its event listeners in memory; no measurement
// service is ever bound, so i stays null.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class l0_2 {
    public final String a = "FA";
    /** Pairs of an app listener and its wrapper. */
    public final ArrayList e = new ArrayList();
    public MeasurementService i;

    /** Runs the task; this stand-in has no separate service thread. */
    public void f(Runnable task) {
        task.run();
    }
}

// Stand-in for the Google Mobile Ads SDK's source of banner signals.
package com.google.android.gms.internal.ads;

public interface cy {
    u3.b_2 a_6();
}

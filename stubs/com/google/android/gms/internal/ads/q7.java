// Stand-in for one of the Google Mobile Ads SDK's feature flags; it holds its default value.
package com.google.android.gms.internal.ads;

public final class q7 {
    public final Object value;

    public q7(Object value) {
        this.value = value;
    }
}

/*
 * Comparable holding two flags, one from a format and one from a support value, ordered by the
 * support flag first and the format flag second.
 */
package com.google.android.gms.internal.ads;

public final class II implements Comparable {
    public final boolean v;
    public final boolean w;

    public II(y0_2 format, int support) {
        // True when bit 0 of format.e is set.
        this.v = (format.e & 1) == 1;
        this.w = Rv.s(support, false);
    }

    @Override
    public final int compareTo(Object obj) {
        return a((II) obj);
    }

    public final int a(II other) {
        Dw chain = Fw.a;
        return chain.d(this.w, other.w).d(this.v, other.v).a();
    }
}

// Stand-in for the consent SDK's request parameters (obfuscated name); w is the under-age tag.
package com.google.android.gms.internal.ads;

public final class d0_2 {
    public final int kind;
    public boolean w;

    public d0_2(int kind) {
        this.kind = kind;
    }

    public d0_2(d0_2 builder) {
        this.kind = builder.kind;
        this.w = builder.w;
    }
}

/*
 * Forwards each g(tag, message) call to the f member of the wrapped Kl.
 */
package com.google.android.gms.internal.ads;

public final class Il implements i9 {
    public final Kl v;

    public Il(Kl v) {
        this.v = v;
    }

    @Override
    public final void g(String tag, String message) {
        v.f.g(tag, message);
    }
}

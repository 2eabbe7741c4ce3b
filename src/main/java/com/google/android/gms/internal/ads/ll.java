/*
 * Binder-style stub: W3 acknowledges transaction codes 1 and 2 and returns false for any other
 * code, while G and c have empty bodies.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class ll extends t5 implements R9 {
    public ll(String descriptor) {
        super(descriptor);
    }

    @Override
    public final void G(int code) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final boolean W3(int code, Parcel parcel, Parcel reply) {
        // codes 1 and 2 are acknowledged, anything else is not handled
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // Code 2 first reads an int and passes the parcel to u5.b before the reply is written.
            parcel.readInt();
            u5.b(parcel);
        }
        reply.writeNoException();
        return true;
    }
}

// Stand-in for the Google Mobile Ads SDK's binder base (obfuscated name): W3 answers one transaction.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public abstract class t5 {
    public t5(String descriptor) {
    }

    public abstract boolean W3(int code, Parcel parcel, Parcel reply);
}

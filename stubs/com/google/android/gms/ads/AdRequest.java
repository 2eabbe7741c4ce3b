// Stand-in for the Google Mobile Ads SDK's ad request, made from a builder holder (a ValueHolder of
// kind 18); a is the request data made from the builder.
package com.google.android.gms.ads;

import adclient.AdRequestData;
import adrequest.RequestBuilder;
import app.support.bridge.ValueHolder;

public class AdRequest {
    public final AdRequestData a;

    public AdRequest(ValueHolder builder) {
        a = new AdRequestData((RequestBuilder) builder.value);
    }
}

// Stand-in for the Google Mobile Ads SDK's ad request, made from its builder.
package adclient;

import adrequest.RequestBuilder;

public class AdRequestData {
    public final RequestBuilder builder;

    public AdRequestData(RequestBuilder builder) {
        this.builder = builder;
    }
}

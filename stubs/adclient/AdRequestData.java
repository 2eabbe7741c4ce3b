// Stand-in for the Google Mobile Ads SDK's ad request, made from its builder.
package adclient;

import adrequest.RequestBuilder;

public class AdRequestData {
    /**
     * The builder's test devices and extras are dropped, unlike the Mobile Ads AdRequest, which
     * keeps them.
     */
    public AdRequestData(RequestBuilder builder) {
    }
}

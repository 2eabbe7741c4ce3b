// Stand-in for the Google Mobile Ads SDK's ad request (as the splash's ad step names it).
package app.adsclient;

import adclient.AdRequestData;

public final class RequestData extends AdRequestData {
    public RequestData(RequestBuilderData builder) {
        super(builder);
    }
}

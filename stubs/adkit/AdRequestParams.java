// Stand-in for the Google Mobile Ads SDK's ad request of full-screen ads, made from a builder holder.
package adkit;

import adclient.AdRequestData;
import adrequest.RequestBuilder;
import app.support.bridge.ValueHolder;

public final class AdRequestParams extends AdRequestData {
    public AdRequestParams(ValueHolder builder) {
        super((RequestBuilder) builder.value);
    }
}

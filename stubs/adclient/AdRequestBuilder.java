// Stand-in for the Google Mobile Ads SDK's ad request builder (as the screens name it).
package adclient;

import adrequest.RequestBuilder;

public final class AdRequestBuilder extends RequestBuilder {
}

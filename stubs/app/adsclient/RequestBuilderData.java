// Stand-in for the Google Mobile Ads SDK's ad request builder (as the splash's ad step names it).
package app.adsclient;

import adrequest.RequestBuilder;

public final class RequestBuilderData extends RequestBuilder {
}

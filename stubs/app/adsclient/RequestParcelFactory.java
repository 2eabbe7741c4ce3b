// Stand-in for the Google Mobile Ads SDK's request parcel factory (as the splash's ad step names it).
package app.adsclient;

import adclient.AdRequestFactory;

public final class RequestParcelFactory extends AdRequestFactory {
}

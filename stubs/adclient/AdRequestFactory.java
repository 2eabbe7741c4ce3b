// Stand-in for the Google Mobile Ads SDK's request parcel factory: the request itself is the parcel.
package adclient;

import android.content.Context;

public class AdRequestFactory {
    public static Object create(Context context, AdRequestData request) {
        return request;
    }
}

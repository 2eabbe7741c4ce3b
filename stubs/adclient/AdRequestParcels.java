// Stand-in for the Google Mobile Ads SDK's request parcel factory (as the permission screens name it).
package adclient;

import android.content.Context;

public final class AdRequestParcels {
    public static Object fromRequest(Context context, AdRequestData request) {
        return AdRequestFactory.create(context, request);
    }
}

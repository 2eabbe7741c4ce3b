// Stand-in for the Google Mobile Ads SDK's request parcel factory (obfuscated name).
package a2;

import android.content.Context;

public final class X0_2 {
    public static Object a(Context context, y0_2 request) {
        return request;
    }
}

// Stand-in for the Google Mobile Ads SDK's ad request builder: test devices and network extras.
package adrequest;

import android.os.Bundle;

import java.util.HashSet;

public class RequestBuilder {
    public final HashSet testDevices = new HashSet();
    public final Bundle networkExtras = new Bundle();
}

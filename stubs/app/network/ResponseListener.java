// Stand-in for the ads SDK's network response listener.
package app.network;

import java.io.IOException;
import java.util.Map;

public interface ResponseListener {
    void onNetworkResponse(String url, int status, IOException error, byte[] body, Map headers);
}

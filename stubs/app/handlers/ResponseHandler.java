// Stand-in for the ads SDK's network response handler.
package app.handlers;

import java.io.IOException;
import java.util.Map;

public interface ResponseHandler {
    void handleResponse(String url, int status, IOException error, byte[] body, Map headers);
}

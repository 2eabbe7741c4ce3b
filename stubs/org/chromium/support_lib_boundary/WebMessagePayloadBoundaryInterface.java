// Stand-in for the WebView support library's boundary interface to a message payload (type 0 string, 1 array buffer) (nothing here drives a WebView).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}

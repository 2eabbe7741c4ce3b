// Stand-in for the WebView support library's boundary interface for objects with a peer on the app's side (nothing here drives a WebView).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerFactory);
}

// Stand-in for the WebView support library's boundary interface to a page's reply proxy (nothing here drives a WebView).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}

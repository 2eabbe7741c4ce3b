// Stand-in for the WebView support library's boundary interface to one WebView's provider (nothing here drives a WebView).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}

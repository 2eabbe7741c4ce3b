// Stand-in for the WebView support library's feature checks; no WebView provider is present here, so no feature is supported.
package webcompat;

public enum Features {
    ARRAY_BUFFER;

    public boolean isSupported() {
        return false;
    }
}

// Stand-in for the Google Mobile Ads SDK's request configuration held by its initializer.
package app.adsapi;

public final class AdRequestConfig {
}

// Stand-in for the Google Mobile Ads SDK's flag store (as some screens name it).
package adclient;

import app.adsclient.AdsConfig;

public final class AdConfig extends AdsConfig {
}

/*
 * Holds ad request settings as public mutable fields with no validation. The copy constructor
 * duplicates each field and shares the adSize reference rather than copying the SizeSpec.
 */
package ads.request;

import sizing.SizeSpec;

public final class AdRequestConfig {

    public boolean adsEnabled;
    public int requestType;
    public boolean testMode;
    public int maxAdCount;
    public SizeSpec adSize;

    public boolean verbose;
    public boolean personalized;
    public int retryCount;
    public int timeoutSeconds;

    public AdRequestConfig() {
    }


    /**
     * Copies all nine fields one by one, so a field added later must also be added here, or copies
     * will hold its default.
     */
    public AdRequestConfig(AdRequestConfig other) {
        this.adsEnabled = other.adsEnabled;
        this.requestType = other.requestType;
        this.testMode = other.testMode;
        this.maxAdCount = other.maxAdCount;
        this.adSize = other.adSize;
        this.verbose = other.verbose;
        this.personalized = other.personalized;
        this.retryCount = other.retryCount;
        this.timeoutSeconds = other.timeoutSeconds;
    }


}

// Stand-in for the consent SDK's consent information: unknown until an update, which finds consent not
// required; ads may then be requested.
package consent;

public final class ConsentState {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public final Object lock = new Object();
    public final ConsentComponent component;
    public boolean updateRequested;
    public int consentStatus = UNKNOWN;

    public ConsentState(ConsentComponent component) {
        this.component = component;
    }

    public boolean canRequestAds() {
        synchronized (lock) {
            return consentStatus == NOT_REQUIRED;
        }
    }
}

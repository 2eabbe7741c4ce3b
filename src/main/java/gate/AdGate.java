/*
 * Answers whether ads may be requested by asking the app's consent component for its lazily
 * provided consent state on every call to isAllowed.
 */
package gate;

import android.content.Context;

import consent.ConsentComponent;
import consent.ConsentState;
import consent.LazyProvider;

/**
 * Ads may be requested once the consent information allows them.
 */
public final class AdGate {
    public final Context context;

    public AdGate(Context context) {
        this.context = context;
    }

    public boolean isAllowed() {
        LazyProvider provider = (LazyProvider) ConsentComponent.from(context).informationProvider;
        // The provider's value is cast to ConsentState and fetched on each check rather than
        // stored here.
        return ((ConsentState) provider.get()).canRequestAds();
    }
}

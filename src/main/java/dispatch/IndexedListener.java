/*
 * Receives the success of a consent update and passes on whether ads may be requested. state and
 * owner are kept untyped and are cast only when the callback runs.
 */
package dispatch;

import consent.ConsentState;
import consent.ConsentUpdateListener;
import helpers.ServiceHelper;

/**
 * The splash's answer to a successful consent update (kind 9). A consent form is shown only when one
 * is required; with none to show, the splash's callback starts the ads as far as consent allows.
 */
public final class IndexedListener implements ConsentUpdateListener {
    public final Object state;
    public final int kind;
    public final Object owner;

    public IndexedListener(Object state, int kind, Object owner) {
        this.state = state;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ((ServiceHelper) owner).callback.initializeAds(((ConsentState) state).canRequestAds());
    }
}

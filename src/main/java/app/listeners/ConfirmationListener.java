/*
 * Lets one implementation serve as an AdFailedListener with no extra code.
 */
package app.listeners;

import ads.AdFailedListener;

/**
 * Runs an action once it may go ahead; put behind an interstitial, it runs when no ad can be shown.
 */
public interface ConfirmationListener extends AdFailedListener {
    void onConfirmed();

    /**
     * The default passes a failed ad on to onConfirmed.
     */
    @Override
    default void onAdFailed() {
        onConfirmed();
    }
}

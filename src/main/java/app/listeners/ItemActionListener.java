/*
 * Links an item action to AdClosedListener.
 */
package app.listeners;

import ads.AdClosedListener;

/**
 * Runs a list item's action; put behind an interstitial, it runs once the ad is closed.
 */
public interface ItemActionListener extends AdClosedListener {
    void onItemAction();

    /**
     * The default turns the ad's close into onItemAction, so implementers write only that method.
     */
    @Override
    default void onAdClosed() {
        onItemAction();
    }
}

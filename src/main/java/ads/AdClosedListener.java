/*
 * MyApp.runWithAd calls this after the loaded Facebook interstitial is dismissed.
 */
package ads;

/**
 * What runs once the interstitial in front of an action has been closed.
 */
public interface AdClosedListener {
    void onAdClosed();
}

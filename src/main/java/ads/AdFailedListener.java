/*
 * MyApp.runWithAd calls this at once when no Facebook interstitial is loaded.
 */
package ads;

/**
 * What runs when no interstitial can be put in front of an action.
 */
public interface AdFailedListener {
    void onAdFailed();
}

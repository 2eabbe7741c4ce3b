/*
 * Single-method interface, so a lambda or method reference can implement it.
 */
package app.ads;

/**
 * Runs after the shared Facebook interstitial is dismissed.
 */
public interface CloseCallback {
    void onClose();
}

/*
 * One abstract method, so callers can pass a lambda or method reference.
 */
package app.ads;

/**
 * Runs after the shared interstitial is dismissed.
 */
public interface CompletionCallback {
    void onComplete();
}

/*
 * Single method; the splash screen gets it through AdFailureListener.
 */
package app.ads2;

/**
 * The screen behind the splash ad, told once when the ad fails to load or times out.
 */
public interface SplashHost {
    void onAdLoadFailed();
}

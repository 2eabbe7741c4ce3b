/*
 * One process-wide static flag; MyApp raises it before each Facebook interstitial show.
 */
package app.state;

/**
 * Whether an interstitial is on screen: raised just before one is shown, cleared when it goes.
 */
public final class AdState {
    public static boolean showing;
}

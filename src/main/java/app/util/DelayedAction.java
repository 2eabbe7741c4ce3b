/*
 * run does the same for every mode: it reloads MyApp.facebookInterstitialAd, so MyApp.onCreate
 * must have created that instance first.
 */
package app.util;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;

/**
 * Posted a while after the shared Facebook interstitial is dismissed (mode 1 by the start
 * listener, 2 by the close listener): a shown interstitial can't be shown again, so a new one is
 * loaded for the next time.
 */
public final class DelayedAction implements Runnable {
    public final int mode;

    public DelayedAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        MyApp.facebookInterstitialAd.loadAd();
    }
}

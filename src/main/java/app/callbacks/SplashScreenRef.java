package app.callbacks;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Holds one splash screen instance so callbacks can reach it later: queued while the ad SDK starts,
 * it tells the app once the start-up is done.
 */
public final class SplashScreenRef implements OnInitializationCompleteListener {

    public final Splash_Screen screen;

    public SplashScreenRef(Splash_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onInitializationComplete(Object initializationStatus) {
        MyApp.onAdsReady(screen);
    }
}

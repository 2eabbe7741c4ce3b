package app.callbacks;

import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

/**
 * Holds one splash screen instance so callbacks can reach it later.
 */
public final class SplashScreenRef {

    public final Splash_Screen screen;

    public SplashScreenRef(Splash_Screen screen) {
        this.screen = screen;
    }
}

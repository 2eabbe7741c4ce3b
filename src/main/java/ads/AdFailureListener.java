package ads;

import app.ads2.SplashHost;

/**
 * The splash screen as the host of its own ad: told when that ad fails or times out.
 */
public interface AdFailureListener extends SplashHost {
}

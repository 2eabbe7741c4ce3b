/*
 * Google full-screen callback that opens a stored intent once an interstitial is over. When the ad
 * shows, the shared MyApp.interstitialAd slot is emptied. When it is dismissed or fails to show,
 * AdState.showing is cleared, a task is posted six seconds later and the intent is started for a
 * result.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.state.AdState;
import app.support.bridge.IdRunnable;

public final class StartActivityTask extends FullScreenContentCallback {
    public final Intent intent;
    public final int requestCode;
    public final Activity activity;

    public StartActivityTask(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
        // The request code is fixed at 0, and any result reaches the activity's onActivityResult
        // with that code.
        this.requestCode = 0;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdState.showing = false;
        new Handler().postDelayed(new IdRunnable(this, 26), 6000);
        Intent intent2 = this.intent;
        // A null intent only skips navigation. The flag is still cleared and the delayed task is
        // still posted.
        if (intent2 != null) {
            this.activity.startActivityForResult(intent2, this.requestCode);
        }
    }

    /**
     * An ad that fails to show ends as a dismissed one: the showing flag is cleared and the intent
     * is started.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        MyApp.interstitialAd = null;
    }
}

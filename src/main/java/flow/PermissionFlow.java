/*
 * Loads banners into layout slots and shows the interstitial kept on MyApp. Both banner methods
 * build a ValueHolder request builder, and the collapsible one adds a bundle naming the edge. load
 * then creates the AdView, swaps it into the slot on success and only logs on failure. start hands
 * the listener's close action to a SwitchTask, which becomes the ad's full screen callback, and
 * marks AdState.showing before the ad is shown.
 */
package flow;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.Altenex.bluetoothMicspeaker.Classe.MyApp;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdClosedListener;
import ads.AdFailedListener;
import app.ads.CompletionCallback;
import app.ads.SwitchTask;
import app.state.AdState;
import app.support.bridge.ValueHolder;

/**
 * The screens' ad helpers: a banner in an ad slot, and the shared interstitial in front of an action.
 */
public final class PermissionFlow {
    public static void loadBanner(Activity activity, ViewGroup container) {
        // A plain banner uses the same builder argument as the collapsible path, without extras.
        load(activity, container, new ValueHolder(18));
    }

    /**
     * A banner that opens folded out from the top or the bottom edge, as the slot says.
     */
    public static void loadCollapsibleBanner(Activity activity, ViewGroup container, boolean top) {
        ValueHolder builder = new ValueHolder(18);
        Bundle extras = new Bundle();
        // The request carries the extra "collapsible" set to "top", or to "bottom" when top is
        // false.
        extras.putString("collapsible", top ? "top" : "bottom");
        builder.storeAdBundle(extras);
        load(activity, container, builder);
    }

    /**
     * The slot gets the banner once it has loaded; until then, and after a failed load, it stays empty.
     */
    private static void load(Activity activity, ViewGroup container, ValueHolder builder) {
        AdView adView = new AdView(activity);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing the slot first means a later successful load replaces the previous
                // banner instead of stacking a second one beside it.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("adtype", "banner failed: " + error);
            }
        });
        adView.loadAd(new AdRequest(builder));
    }

    /**
     * Shows the shared interstitial and runs the listener's closed action once it is dismissed; with
     * none loaded, the failed action runs at once.
     */
    public static <T extends AdClosedListener & AdFailedListener> void start(Activity activity, T listener) {
        InterstitialAd ad = MyApp.interstitialAd;
        // With no ad kept, the caller never waits: onAdFailed runs synchronously and the showing
        // flag is left untouched.
        if (ad == null) {
            listener.onAdFailed();
            return;
        }
        // The flag is raised before show, so any check of AdState made while the ad opens already
        // sees it showing.
        AdState.showing = true;
        // The cast gives the method reference the CompletionCallback type, so SwitchTask reaches
        // onAdClosed through it when it completes; the activity is passed along as well.
        ad.setFullScreenContentCallback(new SwitchTask((CompletionCallback) listener::onAdClosed, 0, activity));
        ad.show(activity);
    }
}

// Stand-in for the Google Mobile Ads SDK's start-up status callback: success ends the manager's start-up.
package app.adsclient;

public final class InitStatusCallback {
    public final AdsInitManager manager;

    public InitStatusCallback(AdsInitManager manager, int kind) {
        this.manager = manager;
    }

    public void onInitializationSucceeded() {
        manager.onInitialized();
    }
}

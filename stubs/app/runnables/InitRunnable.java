// Stand-in for the Mobile Ads SDK's background initialization task: runs the manager's initialization.
package app.runnables;

import android.content.Context;

import app.adsclient.AdsInitManager;

public final class InitRunnable implements Runnable {
    public final AdsInitManager manager;
    public final Context context;

    public InitRunnable(AdsInitManager manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeNow(context);
    }
}

/*
 * run ignores id and always calls loadAd on target, which must be an AppOpenAdManager or the cast
 * throws.
 */
package app.support.bridge;

import app.ads2.AppOpenAdManager;

/**
 * Posted when the app-open ad couldn't be shown on a resume (id 29): it loads one for the next time.
 */
public final class PendingTask implements Runnable {
    public final Object target;
    public final int id;

    public PendingTask(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        ((AppOpenAdManager) target).loadAd();
    }
}

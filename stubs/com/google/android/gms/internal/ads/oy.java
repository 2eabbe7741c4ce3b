// Stand-in for the Google Mobile Ads SDK's background task: kind 23 initializes the SDK, any other kind
// loads the request on the ad loader it was given.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.function.Consumer;

import app.adsclient.AdsInitManager;

public final class oy implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public oy(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 23) {
            ((AdsInitManager) target).initializeNow((Context) argument);
        } else {
            ((Consumer) target).accept(argument);
        }
    }
}

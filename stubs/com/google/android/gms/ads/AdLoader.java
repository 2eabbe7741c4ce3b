// Stand-in for the Google Mobile Ads SDK's native ad loader and its builder; accept loads a request.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.function.Consumer;

import adloader.RemoteAdLoader;

public class AdLoader implements Consumer {
    public final Context context;
    public final RemoteAdLoader delegate;

    public AdLoader(Context context, RemoteAdLoader delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object request) {
        delegate.load(request);
    }

    public static class Builder {
        public final Context context;
        public final RemoteAdLoader delegate = new RemoteAdLoader();

        /**
         * adUnitId goes unread; the real builder sends it with each load.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        /** The callback of a filled load; the stand-in never fills one. */
        public void forNativeAd(Object callback) {
        }

        public void withAdListener(AdListener listener) {
            delegate.listener = listener;
        }

        public AdLoader build() {
            return new AdLoader(context, delegate);
        }
    }
}

// Stand-in for the Google Mobile Ads SDK's handler of an ad script's messages.
package com.google.android.gms.internal.ads;

public final class JsMessageHandler {
    public final Object sessionService = new JsSessionService();
}

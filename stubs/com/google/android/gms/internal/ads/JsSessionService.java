// Stand-in for the Google Mobile Ads SDK's measurement sessions started from an ad's script.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class JsSessionService {
    public final Object sessions = new HashMap();

    public static void startSession(JsSessionService service, String sessionId) {
        ((HashMap) service.sessions).put(sessionId, new AdSession());
    }
}

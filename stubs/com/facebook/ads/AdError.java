// Stand-in for the Facebook Audience Network's ad error; NO_FILL is the only one here.
package com.facebook.ads;

public final class AdError {
    public static final AdError NO_FILL = new AdError();
}

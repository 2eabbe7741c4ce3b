// Stand-in for the Firebase remote config settings builder (Splash_Screen sets the minimum fetch
// interval, in seconds, in a).
package com.google.android.gms.internal.ads;

public final class H_2 {
    public long a;
}

// Stand-in for the Mobile Ads SDK's signal source (obfuscated name); nothing here collects ad signals.
package k2;

import android.os.Bundle;

public abstract class g_2 {
    public Object x;

    public abstract j_2 X3(Object context, Object adapter, String format, Object size, Object extras, Bundle params);
}

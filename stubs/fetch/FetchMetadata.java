// Stand-in for the Firebase remote config metadata client: the stored settings.
package fetch;

import android.content.Context;
import android.content.SharedPreferences;

public final class FetchMetadata {
    public final SharedPreferences prefs;

    public FetchMetadata(Context context) {
        // Fixed file name; Firebase names it per app and namespace.
        prefs = context.getSharedPreferences("remoteconfig_settings", Context.MODE_PRIVATE);
    }
}

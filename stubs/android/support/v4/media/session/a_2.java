// Stand-in for Material's theme attribute lookup (shrunk name): t(context, attr) gives the
// attribute's value in the context's theme, or null when the theme doesn't set it.
package android.support.v4.media.session;

import android.content.Context;
import android.util.TypedValue;

public final class a_2 {
    public static TypedValue t(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}

// Stand-in for AndroidX ViewCompat, as far as it is called: the insets dispatch and its map of views'
// property animators.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    public static InsetsCompat dispatchApplyWindowInsets(View view, InsetsCompat insets) {
        return new InsetsCompat(view.dispatchApplyWindowInsets(insets.toWindowInsets()));
    }
}

// Stand-in for Material's MaterialColors: theme colours of a view, and one colour laid over another.
package colors;

import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public final class ColorResolver {
    public static int resolveColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName() + " requires a value for the theme attribute " + Integer.toHexString(attr));
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** overlay at overlayAlpha times its own alpha, composited over background. */
    public static int blend(float overlayAlpha, int background, int overlay) {
        int alpha = Math.round(android.graphics.Color.alpha(overlay) * overlayAlpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, alpha), background);
    }
}

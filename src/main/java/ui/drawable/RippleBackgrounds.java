/*
 * Builds a ripple with no content layer. Its mask is a white oval inset by radius on each side, so
 * the ripple is clipped to that oval. The ripple colour comes from a theme attribute, falling back
 * to transparent.
 */
package ui.drawable;

import compat.PermissionRequester;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public abstract class RippleBackgrounds {

    public static Drawable getRipple(Context context, int radius) {
        return buildRipple(context, radius);
    }

    private static Drawable buildRipple(Context context, int radius) {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setShape(GradientDrawable.OVAL);

        // The same radius insets all four edges; for example, radius 8 on a 48 px view leaves a 32
        // px oval.
        InsetDrawable insetDrawable = new InsetDrawable(drawable, radius, radius, radius, radius);
        ColorStateList list = ColorStateList.valueOf(Color.TRANSPARENT);
        // ripple colour from a theme attribute, transparent when it cannot be resolved
        TypedValue typedValue = MaterialAttributes.resolve(context, 2130968829);
        ColorStateList tint = null;
        if (typedValue != null) {
            int resId = typedValue.resourceId;
            // A non-zero resourceId means the attribute points to a colour resource, possibly a
            // state list; otherwise data holds the colour value itself.
            if (resId != 0) {
                tint = PermissionRequester.loadColorStateList(context, resId);
            } else {
                int data = typedValue.data;
                tint = ColorStateList.valueOf(data);
            }
        }
        if (tint == null) {
            tint = list;
        }
        // With null content and the oval as mask, the white fill only gives the mask its shape and
        // is not drawn as a visible colour.
        return new RippleDrawable(tint, null, insetDrawable);
    }
}

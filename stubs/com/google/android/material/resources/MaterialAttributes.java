// Stand-in for Material's MaterialAttributes: resolve(context, attr) gives the attribute's value in the
// context's theme, or null when the theme doesn't set it.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributes {
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}

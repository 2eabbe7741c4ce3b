// Stand-in for AndroidX TintAwareDrawable: a drawable that takes a tint.
package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableDrawable {
    void setTint(int tint);

    void setTintList(ColorStateList tint);

    void setTintMode(PorterDuff.Mode mode);
}

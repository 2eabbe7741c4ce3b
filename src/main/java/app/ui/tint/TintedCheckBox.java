/*
 * Checkbox that can tint its button from theme colors. Turning the option on builds a four-state
 * ColorStateList on first use and applies it as the button tint; turning it off clears the tint.
 * On attach, the tint is applied again if the option is on but no tint is set.
 */
package app.ui.tint;

import colors.ColorResolver;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

public final class TintedCheckBox extends AppCompatCheckBox {
    /**
     * ColorStateList tries these rows in order and uses the first match; a negative value requires
     * that state to be absent.
     */
    public static final int[][] TINT_STATES = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public boolean useMaterialThemeColors;
    public ColorStateList tintList;

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and cached, so theme colors are resolved once per view.
        if (this.tintList == null) {
            int[] iArr = new int[4];
            int o = ColorResolver.resolveColor(this, 2130968828);
            int o2 = ColorResolver.resolveColor(this, 2130968847);
            int o3 = ColorResolver.resolveColor(this, 2130968870);
            // Row 0 uses the first resolved color with factor 1.0. The other rows mix the second
            // and third colors with factors 0.54, 0.38 and 0.38, so the last two rows get the same
            // color.
            iArr[0] = ColorResolver.blend(1.0f, o3, o);
            iArr[1] = ColorResolver.blend(0.54f, o3, o2);
            iArr[2] = ColorResolver.blend(0.38f, o3, o2);
            iArr[3] = ColorResolver.blend(0.38f, o3, o2);
            this.tintList = new ColorStateList(TINT_STATES, iArr);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the tint only when none is set, so a tint set elsewhere is left alone.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        CompoundButtonCompat.setButtonTintList(this, z ? getMaterialThemeColorsTintList() : null);
    }

    public TintedCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

// Stand-in for Material's ScrimInsetsFrameLayout: a FrameLayout that keeps the window insets it got
// and the drawable painted over them.
package navmenu;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike Material's layout, it never paints insetForeground over the insets.
 */
public class InsetFrameLayout extends FrameLayout {
    public Rect insets;
    public Drawable insetForeground;

    public InsetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

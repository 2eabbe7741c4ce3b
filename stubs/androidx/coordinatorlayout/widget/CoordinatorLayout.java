// Stand-in for AndroidX CoordinatorLayout: a FrameLayout whose children carry behaviors, keeping the
// last window insets and whether it draws the status bar background.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import viewcompat.InsetsCompat;

/**
 * Children are laid out as in FrameLayout and no Behavior is ever asked, unlike AndroidX, where a
 * Behavior can lay out its child.
 */
public class CoordinatorLayout extends FrameLayout {
    public InsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How a child reacts within the layout. */
    public abstract static class Behavior {
    }
}

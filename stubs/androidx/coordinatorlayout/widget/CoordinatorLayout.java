// Stand-in for AndroidX CoordinatorLayout: a FrameLayout whose children carry behaviors, keeping the
// last window insets and whether it draws the status bar background.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import coordinator.ChildLayoutParams;
import viewcompat.InsetsCompat;

public class CoordinatorLayout extends FrameLayout {
    public InsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ChildLayoutParams;
    }

    @Override
    public ChildLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ChildLayoutParams(getContext(), attrs);
    }

    @Override
    protected ChildLayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ChildLayoutParams(p);
    }

    @Override
    protected ChildLayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** How a child reacts within the layout. */
    public abstract static class Behavior {
    }
}

// Stand-in for DrawerLayout.LayoutParams: a child's gravity (a drawer when it names a side) and how
// far the drawer is on screen.
package app.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LayoutParams extends FrameLayout.LayoutParams {
    /** The shown fraction of the drawer, 0 closed to 1 open. */
    public float onScreen;
    public boolean isPeeking;
    /** Bit 1: opened. */
    public int openState;

    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (gravity == UNSPECIFIED_GRAVITY) {
            gravity = Gravity.NO_GRAVITY;
        }
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        gravity = Gravity.NO_GRAVITY;
    }
}

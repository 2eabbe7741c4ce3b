// Stand-in for CoordinatorLayout.LayoutParams: a child's layout parameters and its behavior.
package coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildLayoutParams extends FrameLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public ChildLayoutParams(Context context, AttributeSet attrs) {
        // Unlike CoordinatorLayout, no layout_behavior is read, so behavior stays null.
        super(context, attrs);
    }
}

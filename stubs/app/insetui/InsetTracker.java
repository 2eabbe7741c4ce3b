// Stand-in for a view helper that keeps a view's window insets and pads the view by them.
package app.insetui;

import android.view.View;

public final class InsetTracker {
    public final View view;
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public InsetTracker(View view) {
        this.view = view;
    }

    public void applyInsets() {
        view.setPadding(insetLeft, insetTop, insetRight, view.getPaddingBottom());
    }
}

/*
 * Drag callback for one side of a DrawerLayout, fixed by the gravity given at construction. It
 * captures unlocked drawers on touch or edge drag and closes the opposite drawer on capture. While
 * dragging, it turns the position into the layout's open offset. On release, it settles the drawer
 * fully open or shut by fling direction, or, with no fling, by whether it is more than half open.
 */
package app.drawer;

import androidx.customview.widget.ViewDragHelper;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.DrawerLayout.LayoutParams;

import app.support.bridge.IdRunnable;

public final class DrawerDragCallback extends ViewDragHelper.Callback {

    /**
     * Posted 160 ms after an edge touch.
     */
    public final IdRunnable peekRunnable = new IdRunnable(this, 25);
    /**
     * Not set by the constructor. Edge drags, drag-state changes and releases dereference it, so
     * it must be assigned before any of these arrive.
     */
    public ViewDragHelper dragHelper;
    public final int gravity;
    public final DrawerLayout drawerLayout;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.gravity = gravity;
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        int edgeGravity;
        DrawerLayout layout = this.drawerLayout;
        // The left edge flag selects the left drawer and anything else the right one, so the left
        // wins when both edges are flagged.
        if ((edgeFlags & ViewDragHelper.EDGE_LEFT) == ViewDragHelper.EDGE_LEFT) {
            edgeGravity = Gravity.LEFT;
        } else {
            edgeGravity = Gravity.RIGHT;
        }
        View drawer = layout.findDrawerWithGravity(edgeGravity);
        // Lock mode 0 is the unlocked state, so a locked drawer is not captured.
        if (drawer != null && layout.getDrawerLockMode(drawer) == 0) {
            this.dragHelper.captureChildView(drawer, pointerId);
        }
    }

    // Schedules the peek runnable.
    @Override
    public final void onEdgeTouched() {
        this.drawerLayout.postDelayed(this.peekRunnable, 160);
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        ((LayoutParams) view.getLayoutParams()).isPeeking = false;
        // Any gravity other than LEFT makes LEFT the opposite side to close.
        int otherGravity = Gravity.LEFT;
        if (this.gravity == Gravity.LEFT) {
            otherGravity = Gravity.RIGHT;
        }
        View otherDrawer = this.drawerLayout.findDrawerWithGravity(otherGravity);
        if (otherDrawer != null) {
            this.drawerLayout.closeDrawer(otherDrawer, true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.drawerLayout.updateDrawerState(this.dragHelper.mCapturedView, state);
    }

    // Updates the drawer offset and visibility while it is dragged.
    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float offset;
        int width = view.getWidth();
        DrawerLayout layout = this.drawerLayout;
        if (layout.checkDrawerViewAbsoluteGravity(view, Gravity.LEFT)) {
            // For a left drawer, left runs from -width when closed to 0 when open. With width 300,
            // a left of -150 gives 150/300 = 0.5.
            offset = ((float) (left + width)) / ((float) width);
        } else {
            // For a right drawer, left runs from the layout width when closed to layout width
            // minus drawer width when open. With 1080 and 300, a left of 930 gives 150/300 = 0.5.
            offset = ((float) (layout.getWidth() - left)) / ((float) width);
        }
        layout.setDrawerViewOffset(view, offset);
        // An offset of exactly 0 means the drawer is fully off-screen, so it is made INVISIBLE
        // instead of VISIBLE.
        view.setVisibility(offset == 0.0f ? View.INVISIBLE : View.VISIBLE);
        layout.invalidate();
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int finalLeft;
        DrawerLayout layout = this.drawerLayout;
        // onScreen is the open fraction, consulted only when there is no horizontal fling.
        float offset = ((LayoutParams) view.getLayoutParams()).onScreen;
        int width = view.getWidth();
        if (layout.checkDrawerViewAbsoluteGravity(view, Gravity.LEFT)) {
            // Any rightward fling opens the left drawer and any leftward fling closes it. At zero
            // velocity it opens only above half, so exactly 0.5 closes.
            if (xVelocity > 0.0f || (xVelocity == 0.0f && offset > 0.5f)) {
                finalLeft = 0;
            } else {
                finalLeft = -width;
            }
        } else {
            int layoutWidth = layout.getWidth();
            // Mirror of the left case: a leftward fling opens the right drawer and a rightward one
            // closes it.
            if (xVelocity < 0.0f || (xVelocity == 0.0f && offset > 0.5f)) {
                finalLeft = layoutWidth - width;
            } else {
                finalLeft = layoutWidth;
            }
        }
        // The settle moves only horizontally and keeps the current top. invalidate starts the
        // redraw through which the settle continues.
        this.dragHelper.settleCapturedViewAt(finalLeft, view.getTop());
        layout.invalidate();
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        DrawerLayout layout = this.drawerLayout;
        // A touch captures only an unlocked drawer on this callback's own side.
        if (!DrawerLayout.isDrawerView(view) || !layout.checkDrawerViewAbsoluteGravity(view, this.gravity) || layout.getDrawerLockMode(view) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        // Non-drawer children get a range of 0, so the helper does not treat them as horizontally
        // draggable.
        if (DrawerLayout.isDrawerView(view)) {
            return view.getWidth();
        }
        return 0;
    }

    // Clamps the horizontal drag position to the drawer's edge.
    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int max;
        int min;
        DrawerLayout layout = this.drawerLayout;
        if (layout.checkDrawerViewAbsoluteGravity(view, Gravity.LEFT)) {
            min = -view.getWidth();
            max = 0;
        } else {
            max = layout.getWidth();
            min = max - view.getWidth();
        }
        // For a left drawer of width 300, a left of -400 clamps to -300 and a left of 50 clamps to
        // 0.
        return Math.max(min, Math.min(left, max));
    }

    // Keeps the vertical position unchanged.
    @Override
    public final int clampViewPositionVertical(View view, int top) {
        return view.getTop();
    }
}

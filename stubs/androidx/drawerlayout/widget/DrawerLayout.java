// Stand-in for AndroidX DrawerLayout and its LayoutParams: a FrameLayout whose children with a side
// gravity are drawers, kept off screen until opened. Drags and moves go through ViewDragHelper and the app's
// DrawerDragCallback (one per side), accessibility through DrawerAccessibilityDelegate, and window
// insets through DrawerInsetsListener when the layout fits system windows.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;

import app.drawer.DrawerAccessibilityDelegate;
import app.drawer.DrawerDragCallback;
import app.drawer.DrawerInsetsListener;

public class DrawerLayout extends FrameLayout {
    /** Children can be hidden from accessibility as a whole (API 19 and up). */
    public static final boolean CAN_HIDE_DESCENDANTS = true;

    public WindowInsets mLastInsets;
    public boolean mDrawStatusBarBackground;
    private final DrawerDragCallback leftCallback = new DrawerDragCallback(this, Gravity.LEFT);
    private final DrawerDragCallback rightCallback = new DrawerDragCallback(this, Gravity.RIGHT);
    private final ViewDragHelper leftDragger = new ViewDragHelper(this, ViewDragHelper.EDGE_LEFT, leftCallback);
    private final ViewDragHelper rightDragger = new ViewDragHelper(this, ViewDragHelper.EDGE_RIGHT, rightCallback);
    private final ArrayList<DrawerListener> listeners = new ArrayList<>();
    private int drawerState;
    private float downX;
    private float downY;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftCallback.dragHelper = leftDragger;
        rightCallback.dragHelper = rightDragger;
        ViewCompat.setImportantForAccessibility(this, IMPORTANT_FOR_ACCESSIBILITY_YES);
        ViewCompat.setAccessibilityDelegate(this, new DrawerAccessibilityDelegate(this));
        setMotionEventSplittingEnabled(false);
        if (getFitsSystemWindows()) {
            setOnApplyWindowInsetsListener(new DrawerInsetsListener());
            setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((getDrawerViewAbsoluteGravity(child) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    public View findVisibleDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && ((LayoutParams) child.getLayoutParams()).onScreen > 0) {
                return child;
            }
        }
        return null;
    }

    /**
     * No drawer check is made, unlike AndroidX, which throws IllegalArgumentException when the
     * view is not a drawer.
     */
    public boolean isDrawerOpen(View drawer) {
        return (((LayoutParams) drawer.getLayoutParams()).openState & 1) == 1;
    }

    public static boolean isDrawerView(View child) {
        int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, child.getLayoutDirection());
        return (gravity & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    public static boolean includeChildForAccessibility(View child) {
        int important = child.getImportantForAccessibility();
        return important != IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS && important != IMPORTANT_FOR_ACCESSIBILITY_NO;
    }

    public int getDrawerViewAbsoluteGravity(View drawer) {
        return Gravity.getAbsoluteGravity(((LayoutParams) drawer.getLayoutParams()).gravity, getLayoutDirection());
    }

    public boolean checkDrawerViewAbsoluteGravity(View drawer, int gravity) {
        return (getDrawerViewAbsoluteGravity(drawer) & gravity) == gravity;
    }

    /** No drawer is ever locked here: every drawer is unlocked (0). */
    public int getDrawerLockMode(View drawer) {
        return 0;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        moveDrawer(drawer, true, true);
    }

    public void closeDrawers() {
        closeDrawers(false);
    }

    /** Closes every drawer, or only those peeking. */
    public void closeDrawers(boolean peekingOnly) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (isDrawerView(child) && (!peekingOnly || lp.isPeeking)) {
                moveDrawer(child, false, true);
                lp.isPeeking = false;
            }
        }
        removeCallbacks(leftCallback.peekRunnable);
        removeCallbacks(rightCallback.peekRunnable);
    }

    /**
     * No drawer check is made, so any child is slid or hidden, unlike AndroidX, which throws
     * IllegalArgumentException for a view that is not a sliding drawer.
     */
    public void closeDrawer(View drawer, boolean animate) {
        moveDrawer(drawer, false, animate);
    }

    /** Slides the drawer fully in or out through its side's drag helper; before the first layout it is set at once. */
    private void moveDrawer(View drawer, boolean open, boolean animate) {
        int width = drawer.getWidth();
        if (animate && width > 0) {
            boolean left = checkDrawerViewAbsoluteGravity(drawer, Gravity.LEFT);
            int finalLeft = left ? (open ? 0 : -width) : (open ? getWidth() - width : getWidth());
            (left ? leftDragger : rightDragger).smoothSlideViewTo(drawer, finalLeft, drawer.getTop());
        } else {
            setDrawerViewOffset(drawer, open ? 1 : 0);
            drawer.setVisibility(open ? VISIBLE : INVISIBLE);
        }
        updateDrawerState(drawer, ViewDragHelper.STATE_IDLE);
        requestLayout();
    }

    public void setDrawerViewOffset(View drawer, float slideOffset) {
        LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        if (slideOffset != lp.onScreen) {
            lp.onScreen = slideOffset;
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerSlide(drawer, slideOffset);
            }
        }
    }

    /** Once a drawer rests fully in or out it counts as opened or closed. */
    public void updateDrawerState(View activeDrawer, int activeState) {
        int leftState = leftDragger.getViewDragState();
        int rightState = rightDragger.getViewDragState();
        int state = leftState == ViewDragHelper.STATE_DRAGGING || rightState == ViewDragHelper.STATE_DRAGGING ? ViewDragHelper.STATE_DRAGGING
                : leftState == ViewDragHelper.STATE_SETTLING || rightState == ViewDragHelper.STATE_SETTLING ? ViewDragHelper.STATE_SETTLING
                : ViewDragHelper.STATE_IDLE;
        if (activeDrawer != null && activeState == ViewDragHelper.STATE_IDLE) {
            LayoutParams lp = (LayoutParams) activeDrawer.getLayoutParams();
            if (lp.onScreen == 0 && (lp.openState & 1) == 1) {
                lp.openState = 0;
                updateChildrenImportantForAccessibility(activeDrawer, false);
                for (DrawerListener listener : new ArrayList<>(listeners)) {
                    listener.onDrawerClosed(activeDrawer);
                }
            } else if (lp.onScreen == 1 && (lp.openState & 1) == 0) {
                lp.openState = 1;
                updateChildrenImportantForAccessibility(activeDrawer, true);
                for (DrawerListener listener : new ArrayList<>(listeners)) {
                    listener.onDrawerOpened(activeDrawer);
                }
            }
        }
        if (state != drawerState) {
            drawerState = state;
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerStateChanged(state);
            }
        }
    }

    /** An open drawer alone is seen by accessibility; a closed one is hidden and the content seen. */
    private void updateChildrenImportantForAccessibility(View drawer, boolean open) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean seen = open ? child == drawer : !isDrawerView(child);
            child.setImportantForAccessibility(seen ? IMPORTANT_FOR_ACCESSIBILITY_YES : IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child)) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int width = child.getMeasuredWidth();
                int left = checkDrawerViewAbsoluteGravity(child, Gravity.LEFT) ? -width + (int) (width * lp.onScreen) : r - l - (int) (width * lp.onScreen);
                child.layout(left, child.getTop(), left + width, child.getBottom());
                child.setVisibility(lp.onScreen > 0 ? VISIBLE : INVISIBLE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = leftDragger.shouldInterceptTouchEvent(ev) | rightDragger.shouldInterceptTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            View drawer = findVisibleDrawer();
            View under = drawer == null ? null : findTopChildUnder(ev);
            intercept |= drawer != null && (under == null || !isDrawerView(under));
        }
        // A peeking drawer adds nothing to the result, unlike AndroidX, which also intercepts
        // while any drawer peeks.
        return intercept;
    }

    /** Drags go to the drag helpers; a tap outside the drawers closes them, and a peeking drawer goes back on release. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        leftDragger.processTouchEvent(ev);
        rightDragger.processTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            View under = findTopChildUnder(ev);
            boolean tap = action == MotionEvent.ACTION_UP && under != null && !isDrawerView(under)
                    && Math.hypot(ev.getX() - downX, ev.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop();
            closeDrawers(!tap);
        }
        return true;
    }

    private View findTopChildUnder(MotionEvent ev) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (ev.getX() >= child.getLeft() && ev.getX() < child.getRight() && ev.getY() >= child.getTop() && ev.getY() < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /** Told when a drawer slides, opens, closes or changes drag state. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    /** A child's gravity (a drawer when it names a side) and how far the drawer is on screen. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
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
            // Gravity is reset even when source is a DrawerLayout.LayoutParams, so a drawer copied
            // this way becomes content; AndroidX copies the gravity from such a source.
            super(source);
            gravity = Gravity.NO_GRAVITY;
        }
    }
}

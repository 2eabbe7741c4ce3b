// Stand-in for AndroidX ViewDragHelper: drags a child of a parent view by touch and moves it to a
// final position, reporting to its Callback. Settling is done at once rather than animated.
package androidx.customview.widget;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int EDGE_LEFT = 1;
    public static final int EDGE_RIGHT = 2;

    public View mCapturedView;
    private final ViewGroup parent;
    private final Callback callback;
    private final int trackingEdges;
    private final int touchSlop;
    private final int edgeSize;
    private int dragState;
    private int activePointerId = -1;
    private int downEdges;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private VelocityTracker velocityTracker;

    public ViewDragHelper(ViewGroup parent, int trackingEdges, Callback callback) {
        this.parent = parent;
        this.trackingEdges = trackingEdges;
        this.callback = callback;
        touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        edgeSize = (int) (20 * parent.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getViewDragState() {
        return dragState;
    }

    public int getEdgeSize() {
        return edgeSize;
    }

    /**
     * No check is made that child is a direct child of the parent, unlike AndroidX, which throws
     * IllegalArgumentException for any other view.
     */
    public void captureChildView(View child, int pointerId) {
        mCapturedView = child;
        activePointerId = pointerId;
        callback.onViewCaptured(child, pointerId);
        setDragState(STATE_DRAGGING);
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        mCapturedView = child;
        activePointerId = -1;
        return settleCapturedViewAt(finalLeft, finalTop);
    }

    /** Moves the captured view to its final position; returns whether more settling is due (never). */
    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        setDragState(STATE_SETTLING);
        moveCapturedView(finalLeft, finalTop);
        setDragState(STATE_IDLE);
        return false;
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        processTouchEvent(ev);
        return dragState == STATE_DRAGGING;
    }

    public void processTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        float x = ev.getX();
        float y = ev.getY();
        if (action == MotionEvent.ACTION_DOWN && velocityTracker != null) {
            velocityTracker.clear();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (action) {
            // A down records the start but captures nothing, and capture waits for a move past the
            // slop; AndroidX's processTouchEvent tries to capture the view under the finger on the
            // down itself.
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                activePointerId = ev.getPointerId(0);
                downEdges = edgesAt(x) & trackingEdges;
                if (downEdges != 0) {
                    // No edge flags or pointer id are passed, unlike AndroidX, whose onEdgeTouched
                    // takes both.
                    callback.onEdgeTouched();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragState == STATE_DRAGGING) {
                    View view = mCapturedView;
                    moveCapturedView(callback.clampViewPositionHorizontal(view, view.getLeft() + (int) (x - lastX)), callback.clampViewPositionVertical(view, view.getTop() + (int) (y - lastY)));
                } else if (Math.abs(x - downX) > touchSlop) {
                    if (downEdges != 0) {
                        callback.onEdgeDragStarted(downEdges, activePointerId);
                        downEdges = 0;
                    }
                    View under = findTopChildUnder((int) downX, (int) downY);
                    if (dragState != STATE_DRAGGING && under != null && callback.getViewHorizontalDragRange(under) > 0
                            && callback.tryCaptureView(under, activePointerId)) {
                        captureChildView(under, activePointerId);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragState == STATE_DRAGGING) {
                    velocityTracker.computeCurrentVelocity(1000);
                    // The x velocity goes out unclamped and y is always 0, unlike AndroidX, which
                    // clamps both to the fling limits and passes the real y velocity.
                    float xVelocity = action == MotionEvent.ACTION_UP ? velocityTracker.getXVelocity() : 0;
                    callback.onViewReleased(mCapturedView, xVelocity, 0);
                    if (dragState == STATE_DRAGGING) {
                        setDragState(STATE_IDLE);
                    }
                }
                velocityTracker.recycle();
                velocityTracker = null;
                downEdges = 0;
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
    }

    private int edgesAt(float x) {
        int edges = 0;
        if (x < edgeSize) {
            edges |= EDGE_LEFT;
        }
        if (x > parent.getWidth() - edgeSize) {
            edges |= EDGE_RIGHT;
        }
        return edges;
    }

    private View findTopChildUnder(int x, int y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void moveCapturedView(int left, int top) {
        View view = mCapturedView;
        int dx = left - view.getLeft();
        int dy = top - view.getTop();
        if (dx != 0) {
            view.offsetLeftAndRight(dx);
        }
        if (dy != 0) {
            view.offsetTopAndBottom(dy);
        }
        if (dx != 0 || dy != 0) {
            // Only the new left and top go out, unlike AndroidX, whose onViewPositionChanged also
            // gets dx and dy.
            callback.onViewPositionChanged(view, left, top);
        }
    }

    private void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            callback.onViewDragStateChanged(state);
            if (state == STATE_IDLE) {
                mCapturedView = null;
            }
        }
    }

    public abstract static class Callback {
        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View changedView, int left, int top) {
        }

        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        }

        public void onEdgeTouched() {
        }

        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public abstract boolean tryCaptureView(View child, int pointerId);

        public int clampViewPositionHorizontal(View child, int left) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top) {
            return 0;
        }
    }
}

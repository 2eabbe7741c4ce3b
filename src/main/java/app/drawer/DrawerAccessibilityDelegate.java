/*
 * Accessibility delegate for a DrawerLayout that reports the layout as unfocusable under the
 * DrawerLayout class name. Node info and event requests fall back to a plain
 * View.AccessibilityDelegate. When DrawerLayout.CAN_HIDE_DESCENDANTS is false, the node is rebuilt
 * by hand from a copy so that only children accepted by includeChildForAccessibility are listed.
 * Events from the other children are dropped.
 */
package app.drawer;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Reused on every node build, so no Rect is allocated per call.
     */
    public final Rect tmpRect = new Rect();
    /**
     * Platform default delegate whose behaviour the overrides start from or pass through to.
     */
    private final View.AccessibilityDelegate mOriginalDelegate = new View.AccessibilityDelegate();
    public final DrawerLayout drawerLayout;

    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        super();
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Window state change events are swallowed here by returning true. All other types go to the
        // original delegate.
        if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            accessibilityEvent.getText();
            DrawerLayout layout = this.drawerLayout;
            View visibleDrawer = layout.findVisibleDrawer();
            if (visibleDrawer != null) {
                int drawerGravity = layout.getDrawerViewAbsoluteGravity(visibleDrawer);
                // The resolved gravity is not used.
                Gravity.getAbsoluteGravity(drawerGravity, layout.getLayoutDirection());
            }
            return true;
        }
        return this.mOriginalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
        // When descendants can be hidden, the default node info is used as is. Otherwise the child
        // list has to be filtered here.
        boolean canHideDescendants = DrawerLayout.CAN_HIDE_DESCENDANTS;
        View.AccessibilityDelegate accessibilityDelegate = this.mOriginalDelegate;
        if (canHideDescendants) {
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        } else {
            // The default info goes into a copy, and only chosen fields are copied back, so the
            // real node never receives the unfiltered child list.
            AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(accessibilityNodeInfo);
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, obtain);
            // setSource(view) refers to the whole view rather than a virtual child. The parent id
            // below is reset to -1 to match.
            accessibilityNodeInfo.setSource(view);
            ViewParent parent = view.getParentForAccessibility();
            if (parent instanceof View) {
                View parentView = (View) parent;
                accessibilityNodeInfoCompat.mParentVirtualDescendantId = -1;
                accessibilityNodeInfo.setParent(parentView);
            }
            Rect rect = this.tmpRect;
            obtain.getBoundsInScreen(rect);
            accessibilityNodeInfo.setBoundsInScreen(rect);
            accessibilityNodeInfo.setVisibleToUser(obtain.isVisibleToUser());
            accessibilityNodeInfo.setPackageName(obtain.getPackageName());
            accessibilityNodeInfoCompat.setClassName(obtain.getClassName());
            accessibilityNodeInfo.setContentDescription(obtain.getContentDescription());
            accessibilityNodeInfo.setEnabled(obtain.isEnabled());
            accessibilityNodeInfo.setFocused(obtain.isFocused());
            accessibilityNodeInfo.setAccessibilityFocused(obtain.isAccessibilityFocused());
            accessibilityNodeInfo.setSelected(obtain.isSelected());
            accessibilityNodeInfoCompat.addAction(obtain.getActions());
            // Assumes the delegate is set on a ViewGroup such as the DrawerLayout itself. Any
            // other view type throws ClassCastException here.
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                // Children rejected here are left out of the node's child list.
                if (DrawerLayout.includeChildForAccessibility(childAt)) {
                    accessibilityNodeInfo.addChild(childAt);
                }
            }
        }
        // Runs on both paths after any copying, so the class name and lack of focus override
        // whatever the copy supplied.
        accessibilityNodeInfoCompat.setClassName("androidx.drawerlayout.widget.DrawerLayout");
        accessibilityNodeInfo.setFocusable(false);
        accessibilityNodeInfo.setFocused(false);
        // Removing the focus actions matches setFocusable(false), so no service is offered an
        // action the node does not support.
        accessibilityNodeInfoCompat.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_FOCUS);
        accessibilityNodeInfoCompat.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLEAR_FOCUS);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // When hiding is available, every event is passed on. Otherwise only events from included
        // children are passed on, and returning false drops the rest.
        if (DrawerLayout.CAN_HIDE_DESCENDANTS || DrawerLayout.includeChildForAccessibility(view)) {
            return this.mOriginalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
        return false;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Same class name as the node info, so events and nodes describe the layout alike.
        accessibilityEvent.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }
}

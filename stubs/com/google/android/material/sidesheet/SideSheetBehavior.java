// Stand-in for Material's SideSheetBehavior: the state of a side sheet (3 expanded, 5 hidden), shown
// on the sheet view it is attached to.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior extends CoordinatorLayout.Behavior {
    public static final int STATE_HIDDEN = 5;

    public View sheet;

    /**
     * Visibility flips at once; Material animates the slide.
     */
    public void setState(int state) {
        if (sheet != null) {
            sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        }
    }
}

// Stand-in for Material's NavigationView: a drawer panel whose menu is the views the layout puts in
// it (no inflated menu resource, so no header).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import navmenu.InsetFrameLayout;
import navmenu.MenuPresenter;

public class NavigationView extends InsetFrameLayout {
    public final MenuPresenter presenter = new MenuPresenter();

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        presenter.headerLayout = new LinearLayout(context);
        presenter.menuView = this;
    }
}

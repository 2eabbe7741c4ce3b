/*
 * Window insets listener that passes the insets to its DrawerLayout and consumes them. It stores
 * the insets and whether a status bar background is needed (top inset above 0) in the layout. It
 * lets the layout draw only when that background or a view background exists, then requests a new
 * layout.
 */
package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The cast means this listener works only when set on a DrawerLayout.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        boolean willNotDraw = true;
        boolean drawStatusBarBackground = windowInsets.getSystemWindowInsetTop() > 0;
        drawerLayout.mLastInsets = windowInsets;
        drawerLayout.mDrawStatusBarBackground = drawStatusBarBackground;
        if (drawStatusBarBackground || drawerLayout.getBackground() != null) {
            willNotDraw = false;
        }
        drawerLayout.setWillNotDraw(willNotDraw);
        drawerLayout.requestLayout();
        // Consuming the system window insets keeps them from being passed on to child views.
        return windowInsets.consumeSystemWindowInsets();
    }
}

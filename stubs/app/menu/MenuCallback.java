// Stand-in for the appcompat menu callback.
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);

    void onMenuClosed(MenuModel menu);
}

// Stand-in for Material's NavigationMenuPresenter: the header and the menu view of a navigation view,
// and the top inset they follow.
package navmenu;

import android.view.View;
import android.view.ViewGroup;

public final class MenuPresenter {
    public ViewGroup headerLayout;
    public View menuView;
    public int topInset;
    public boolean behindStatusBar = true;
}

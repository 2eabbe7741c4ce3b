// Stand-in for the drawer toggle's delegate to the activity's framework action bar.
package toolbar;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;

public final class ToggleDelegate {
    private final Activity activity;

    public ToggleDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Whether the action bar shows its home-as-up (navigation) icon. */
    public boolean isNavigationVisible() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    public void setActionBarUpIndicator(Drawable indicator, int contentDescriptionRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(indicator);
            actionBar.setHomeActionContentDescription(contentDescriptionRes);
        }
    }
}

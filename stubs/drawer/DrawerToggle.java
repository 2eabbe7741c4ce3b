// Stand-in for the AppCompat drawer toggle: an arrow drawable (appcompat's own DrawerArrowDrawable)
// that follows the drawer's slide, shown through the activity's action bar.
package drawer;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

import toolbar.ToggleDelegate;

public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final ToggleDelegate delegate;
    public final DrawerArrowDrawable slider;
    /** The callers give no description strings: 0 keeps the action bar's default. */
    public final int openDescriptionRes = 0;
    public final int closeDescriptionRes = 0;
    public boolean warnedNavigationIcon;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToggleDelegate(activity);
        this.slider = new DrawerArrowDrawable(activity);
    }

    /** 0 shows the menu icon, 1 the arrow, mirrored once open. */
    public void setPosition(float position) {
        if (position == 1f) {
            slider.setVerticalMirror(true);
        } else if (position == 0f) {
            slider.setVerticalMirror(false);
        }
        slider.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Always animates; ActionBarDrawerToggle can turn slide animation off, holding position 0.
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        // ActionBarDrawerToggle only updates the description here; this stub also resets the
        // indicator drawable.
        delegate.setActionBarUpIndicator(slider, closeDescriptionRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        delegate.setActionBarUpIndicator(slider, openDescriptionRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}

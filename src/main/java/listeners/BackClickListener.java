/*
 * Finishes the held activity on any click, so the screen closes without running its own
 * onBackPressed handling.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * A screen's back icon: leaves the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public BackClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

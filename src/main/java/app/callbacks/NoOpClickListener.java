/*
 * Click listener that does nothing with any click it receives.
 */
package app.callbacks;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // nothing to do
    }
}

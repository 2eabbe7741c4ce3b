/*
 * Holds a screen's activity and the dialog it shows, so other code can close that dialog later
 * through dismiss.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;

/**
 * Keeps a screen's progress dialog so it can be dismissed when the work ends or the screen goes.
 */
public final class DialogHelper {
    public final int mode;
    public Activity activity;
    public Dialog dialog;

    public DialogHelper(int mode) {
        this.mode = mode;
    }

    public final void dismiss() {
        // dialog must be assigned before this call, or it throws NullPointerException.
        dialog.dismiss();
    }
}

/*
 * Collects an alert dialog's settings in a mutable DialogParams and turns them into a platform
 * AlertDialog in one call; params can change between calls, and every show builds a new dialog.
 */
package dialog;

import alert.DialogParams;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Fill params, then show() builds and shows the alert dialog.
 */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final void show() {
        // Only the title, the message, one positive button and the cancelable flag are passed to
        // the builder.
        new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setCancelable(params.cancelable)
                .show();
    }
}

/*
 * Every mode dismisses the dialog given at construction the same way; mode is kept with the
 * listener but not read here.
 */
package clicks;

import android.app.Dialog;
import android.view.View;

/**
 * A button of a custom dialog that closes it; the exit dialog's "yes" (stay in the app) is mode 6.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogActionListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}

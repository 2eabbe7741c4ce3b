/*
 * Plain mutable holder with no logic: fields left unset stay null, and cancelable starts true, so
 * the dialog is dismissible unless cleared.
 */
package alert;

import android.content.DialogInterface;

/**
 * What a DialogBuilder's dialog shows: title, message, one positive button and whether a tap
 * outside or back closes it.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public boolean cancelable = true;
}

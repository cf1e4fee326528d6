/*
 * Dialog fragment that passes cancellation on to an optional listener and returns a preset dialog
 * if one is stored. With none stored, it returns an empty alert dialog built lazily from the host
 * activity. Callers assign dialog, alertDialog or cancelListener directly, so dialog must be set
 * before onCreateDialog runs for it to take effect.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public final class AlertDialogFragment2 extends DialogFragment {

    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public AlertDialogFragment2() {}

    /**
     * The argument is ignored, so this behaves like the no-argument constructor.
     */
    public AlertDialogFragment2(int variant) {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Reached only when no dialog was preset; the fallback below is still built and
            // returned.
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                // Guards against a detached fragment, which has no activity to build the dialog
                // with.
                Checks.checkNotNull(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }
}

/*
 * Supplies this fragment's dialog. A customDialog assigned beforehand is returned as is. Otherwise
 * one AlertDialog is built from the fragment's context on the first call and reused after that.
 * Cancel events go to cancelListener only when it is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class CancelableDialogFragment extends Eh0 {
    public Dialog customDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    @Override
    public final Dialog b0() {
        Dialog dialog = this.customDialog;
        if (dialog != null) {
            return dialog;
        }
        this.H0 = false;
        if (this.alertDialog == null) {
            Context context = o();
            aN2.B(context);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            this.alertDialog = builder.create();
        }
        return this.alertDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}

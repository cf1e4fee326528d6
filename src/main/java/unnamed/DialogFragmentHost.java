/*
 * Creates a DismissibleDialog using the fragment's theme and sets its behavior state according to
 * the style during setup; dialogs of any other type get the base setup.
 */
package unnamed;

import android.app.Dialog;

public class DialogFragmentHost extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog() {
        return new DismissibleDialog(requireContext(), this.theme);
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof DismissibleDialog) {
            DismissibleDialog dismiss = (DismissibleDialog) dialog;
            switch (style) {
                case 1:
                case 2:
                    break;
                case 3:
                    dialog.getWindow().addFlags(24);
                    break;
                // Styles other than 1, 2 and 3 return before the behavior state is set, and only
                // style 3 adds window flags first.
                default:
                    return;
            }
            dismiss.getBehavior().setState(1);
        } else {
            super.setupDialog(dialog, style);
        }
    }
}

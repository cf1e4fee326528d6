/*
 * Finds views for a dialog-hosting fragment by asking the parent finder first while it is
 * attached, and falling back to the host's dialog otherwise.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends ViewFinder {
    public final DialogHost dialogHost;
    public final ViewFinder parent;

    public DialogViewFinder(DialogHost dialogHost, FragmentViewFinder parent) {
        this.dialogHost = dialogHost;
        this.parent = parent;
    }

    @Override
    public final View findViewById(int id) {
        // Returns null when the parent is detached and no dialog exists yet.
        ViewFinder parent = this.parent;
        if (parent.isAttached()) {
            return parent.findViewById(id);
        }
        Dialog dialog = dialogHost.dialog;
        return dialog != null ? dialog.findViewById(id) : null;
    }

    @Override
    public final boolean isAttached() {
        // Counts as attached if either the parent or the dialog side is attached.
        return parent.isAttached() || dialogHost.attachedToDialog;
    }
}

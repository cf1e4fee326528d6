/*
 * Routes a click to one of several behaviours chosen by kind at construction, with target cast to
 * the type that branch expects. The clicked view is used only in kinds 4 and 5; the other kinds
 * act on target alone. A target of the wrong type for its kind fails with ClassCastException when
 * clicked.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.zenlera.smarthome.R;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ClickAction) this.target).perform();
                return;
            case 1:
                DialogController dialogController = (DialogController) this.target;
                Button button = dialogController.button;
                // Posts message code 1 carrying the dialog's callbackTarget to its handler instead
                // of acting directly, so the work runs when the handler processes the message.
                dialogController.handler.obtainMessage(1, dialogController.callbackTarget).sendToTarget();
                return;
            case 2:
                CancelableDialog cancelableDialog = (CancelableDialog) this.target;
                if (cancelableDialog.cancelable && cancelableDialog.isShowing()) {
                    // The windowCloseOnTouchOutside theme attribute is read only once and cached;
                    // touchOutsideLoaded stops later clicks from reading it again, and a missing
                    // attribute counts as true.
                    if (!cancelableDialog.touchOutsideLoaded) {
                        TypedArray obtainStyledAttributes = cancelableDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        cancelableDialog.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        cancelableDialog.touchOutsideLoaded = true;
                    }
                    if (cancelableDialog.cancelOnTouchOutside) {
                        cancelableDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                com.google.android.material.datepicker.g picker = (com.google.android.material.datepicker.g) this.target;
                int inputMode = picker.E0;
                // Swaps E0 between 2 and 1 by passing the other value to a0; any other value
                // leaves it untouched.
                if (inputMode == 2) {
                    picker.a0(1);
                    return;
                } else if (inputMode == 1) {
                    picker.a0(2);
                    return;
                } else {
                    return;
                }
            case 4:
                MenuItemImpl itemData = ((MenuItemView) view).getItemData();
                MenuPresenterHost menuPresenterHost = (MenuPresenterHost) this.target;
                // The item is marked checked only when performItemAction returns false.
                if (!menuPresenterHost.presenter.performItemAction(itemData, menuPresenterHost.menu, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
            case 5:
                // The view must carry an Integer tag under the selection_type id; a missing tag
                // fails when it is unboxed.
                int selection = (Integer) view.getTag(R.id.selection_type);
                ((com.google.android.material.timepicker.m) this.target).b(selection);
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                ExpandedMenuHolder expandedMenuHolder = toolbar.L;
                // Collapses the action view of the item held in the toolbar's L holder, and does
                // nothing when L or its item is null.
                MenuItemImpl menuItemImpl = expandedMenuHolder == null ? null : expandedMenuHolder.item;
                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView();
                    return;
                }
                return;
        }
    }
}

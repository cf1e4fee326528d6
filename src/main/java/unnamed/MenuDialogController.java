/*
 * Shows a MenuBuilder as an alert dialog and ties the two together. A list click runs the chosen
 * item's action, dismissing the dialog reports the menu as closed, and closing the menu dismisses
 * the dialog. Keys other than MENU and BACK go to the menu as shortcuts. The dialog, mParams and
 * menu fields are assigned from outside and are used without null checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    public AlertDialog2 dialog;
    public AlertParams mParams;
    public MenuBuilder menu;

    @Override // unnamed.MenuPresenterCallback
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        return false;
    }

    @Override // unnamed.MenuPresenterCallback
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Dismisses only when everything is being closed (z) or when this exact menu closes;
        // closing any other menu leaves the dialog open.
        if (z || menuBuilder == this.menu) {
            AlertDialog2 alertDialog2 = this.dialog;
            if (alertDialog2 != null) {
                alertDialog2.dismiss();
            }
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AlertParams alertParams = this.mParams;
        // The adapter is created lazily on the first click, so position i indexes the item list
        // that this adapter exposes.
        if (alertParams.menuAdapter == null) {
            alertParams.menuAdapter = new AlertListAdapter(alertParams);
        }
        MenuItemImpl item = alertParams.menuAdapter.getItem(i);
        this.menu.performItemAction(item, null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.mParams.onCloseMenu(this.menu, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Window window;
        View decorView;
        KeyEvent.DispatcherState keyDispatcherState;
        Window window2;
        View decorView2;
        KeyEvent.DispatcherState keyDispatcherState2;
        MenuBuilder menuBuilder = this.menu;
        // 82 is KEYCODE_MENU and 4 is KEYCODE_BACK; every other key goes straight to the menu's
        // shortcut handling.
        if (i != 82 && i != 4) {
            return menuBuilder.performShortcut(i, keyEvent, 0);
        }
        // A first down press (action 0, no repeat) starts tracking. The matching up event (action
        // 1, not canceled) then closes the menu and dismisses the dialog; untracked events fall
        // through to shortcut handling.
        if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
            AlertDialog2 alertDialog2 = this.dialog;
            if ((window2 = alertDialog2.getWindow()) != null && (decorView2 = window2.getDecorView()) != null && (keyDispatcherState2 = decorView2.getKeyDispatcherState()) != null) {
                keyDispatcherState2.startTracking(keyEvent, this);
                return true;
            }
        } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
            AlertDialog2 alertDialog22 = this.dialog;
            if ((window = alertDialog22.getWindow()) != null && (decorView = window.getDecorView()) != null && (keyDispatcherState = decorView.getKeyDispatcherState()) != null && keyDispatcherState.isTracking(keyEvent)) {
                menuBuilder.close(true);
                dialogInterface.dismiss();
                return true;
            }
        }
        return menuBuilder.performShortcut(i, keyEvent, 0);
    }
}

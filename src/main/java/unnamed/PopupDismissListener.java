/*
 * When the popup is dismissed, removes the stored global-layout listener from the anchor view's
 * tree observer, so it gets no more layout callbacks after the popup closes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHolder popupHolder;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PopupDismissListener(PopupHolder popupHolder, LayoutListener layoutListener) {
        this.popupHolder = popupHolder;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.popupHolder.anchor.getViewTreeObserver();
        if (viewTreeObserver != null) {
            // removeGlobalOnLayoutListener is the older name of
            // ViewTreeObserver.removeOnGlobalLayoutListener and removes the same listener.
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}

/*
 * Static helper that sets whether a PopupWindow is touch-modal.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowUtils {

    public static void applyTouchModal(PopupWindow popup, boolean touchModal) {
        popup.setTouchModal(touchModal);
    }
}

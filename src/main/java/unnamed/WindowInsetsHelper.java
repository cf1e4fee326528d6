/*
 * Static pass-throughs to View's window-inset methods: dispatching, applying and requesting
 * insets. Each returns the View's result unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}

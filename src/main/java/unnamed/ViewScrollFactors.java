/*
 * Static pass-throughs to ViewConfiguration's scaled scroll factors, both available from Android
 * API level 26.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewScrollFactors {
    public static float horizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float verticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}

/*
 * A drawable callback that can also supply its current drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider extends DrawableCallback {
    Drawable getDrawable();
}

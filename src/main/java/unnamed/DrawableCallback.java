/*
 * Shows a drawable for an image's error, loaded or loading state.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void showError(Drawable drawable);

    void showImage(Drawable drawable);

    void showLoading(Drawable drawable);
}

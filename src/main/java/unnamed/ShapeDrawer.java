/*
 * Shape contract that updates its bounds using a matrix and draws onto a canvas with a given
 * alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ShapeDrawer extends ShapeBase {
    void updateBounds(RectF bounds, Matrix matrix, boolean log);

    void draw(Canvas canvas, Matrix matrix, int alpha);
}

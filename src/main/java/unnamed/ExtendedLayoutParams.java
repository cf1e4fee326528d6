/*
 * Layout parameters that add an anchor view id and a gravity to the uV1 base, built from a size,
 * from other parameters or from XML attributes; only the size constructor sets anchorId to -1 and
 * gravity to 0 explicitly.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends uV1 {
    public int anchorId;
    public int gravity;

    public ExtendedLayoutParams(int i, int i2) {
        super(i, i2);
        this.anchorId = -1;
        this.gravity = 0;
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

/*
 * Layout parameters that add per-child sizing state to BaseLayoutParams; each of the three
 * constructors only forwards to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends BaseLayoutParams {
    public boolean autoWidth;
    public int usedUnits;
    public int extraSpace;

    /**
     * These three flags start false in every constructor, and autoWidth, usedUnits and extraSpace
     * keep the Java defaults of false and 0.
     */
    public boolean stretchable = false;
    public boolean edgeLocked = false;
    public boolean stretched = false;

    public FlexLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}

/*
 * Stand-in for the DiscreteScrollView library's item transformer (see ../DiscreteScrollView.java): reshapes an item
 * by its position, 0 at the centre and -1 or 1 one item away.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}

/*
 * Composed-modifier lambda that builds a scroll modifier chain from a captured scroll state and
 * flags. The chain runs in this order: semantics first, then scrollable input handling, then the
 * scrolling layout element.
 */
package androidx.compose.foundation;

import unnamed.AbstractLambda;
import unnamed.Composer;
import unnamed.FlingBehavior;
import unnamed.Function3;
import unnamed.Modifier2;
import unnamed.Orientation;
import unnamed.ScrollState;
import unnamed.ScrollableKt;

public final class f extends AbstractLambda implements Function3 {
    public final ScrollState e;
    public final boolean f;
    public final FlingBehavior g;
    public final boolean h;
    /**
     * Chooses the axis: true gives vertical and false gives horizontal.
     */
    public final boolean i;

    public f(ScrollState scrollState, boolean z, FlingBehavior flingBehavior, boolean z2, boolean z3) {
        super(3);
        this.e = scrollState;
        this.f = z;
        this.g = flingBehavior;
        this.h = z2;
        this.i = z3;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceableGroup(1478351300);
        ScrollSemanticsElement scrollSemanticsElement = new ScrollSemanticsElement(this.e, this.f, this.g, this.h, this.i);
        ScrollState scrollState = this.e;
        boolean z = this.f;
        boolean z2 = this.h;
        // The scrollable call receives h before f, the reverse of the constructor order, and takes
        // its interaction source from the scroll state; for example, i false gives
        // Orientation.Horizontal.
        Modifier2 then = ScrollableKt.scrollable(scrollSemanticsElement, scrollState, this.i ? Orientation.Vertical : Orientation.Horizontal, z2, z, this.g, scrollState.interactionSource, composer).then(new ScrollingLayoutElement(this.e, this.f, this.i));
        composer.endReplaceableGroup(false);
        return then;
    }
}

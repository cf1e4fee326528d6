/*
 * Static helpers that append Compose modifier elements to a modifier through then: backgrounds
 * from a brush or a color, click handling, combined clicks and hovering. Each int mask argument
 * marks, one bit per parameter, which values take a default instead of the one passed in. Click
 * handling either builds a ClickableElement at once or defers to lambdas b and c, which remember
 * an interaction source during composition.
 */
package androidx.compose.foundation;

import unnamed.Brush;
import unnamed.ClickLabel;
import unnamed.ComposedModifier;
import unnamed.Function0;
import androidx.compose.foundation.Indication;
import unnamed.InspectorFactory;
import unnamed.Intrinsics;
import unnamed.LifecycleOwnerKt;
import unnamed.Modifier2;
import unnamed.MutableInteractionSource;
import unnamed.Shape;

public abstract class a {
    public static Modifier2 a(Modifier2 modifier, Brush brush, Shape shape, int mask) {
        // Bit 2 swaps in Intrinsics.DEFAULT_SHAPE, so mask 2 ignores the passed shape and mask 0
        // keeps it.
        if ((mask & 2) != 0) {
            shape = Intrinsics.DEFAULT_SHAPE;
        }
        return modifier.then(new BackgroundElement(0L, brush, 1.0f, shape, 1));
    }

    public static final Modifier2 b(Modifier2 modifier, long j, Shape shape) {
        return modifier.then(new BackgroundElement(j, null, 1.0f, shape, 2));
    }

    public static Modifier2 c(Modifier2 modifier, MutableInteractionSource mutableInteractionSource, Indication indication, boolean z, ClickLabel clickLabel, Function0 function0, int i) {
        // Bit 4 forces z to true and bit 16 clears clickLabel, so mask 20 applies both defaults.
        if ((i & 4) != 0) {
            z = true;
        }
        if ((i & 16) != 0) {
            clickLabel = null;
        }
        // A non-null indication goes into the element along with the caller's interaction source,
        // which may be null.
        if (indication instanceof Indication) {
            return modifier.then(new ClickableElement(mutableInteractionSource, (Indication) indication, z, null, clickLabel, function0));
        }
        if (indication == null) {
            return modifier.then(new ClickableElement(mutableInteractionSource, null, z, null, clickLabel, function0));
        }
        if (mutableInteractionSource != null) {
            return modifier.then(e.a(mutableInteractionSource, indication).then(new ClickableElement(mutableInteractionSource, null, z, null, clickLabel, function0)));
        }
        return modifier.then(new ComposedModifier(InspectorFactory.NONE, new c(indication, z, null, clickLabel, function0)));
    }

    public static Modifier2 d(Modifier2 modifier, boolean z, String str, ClickLabel clickLabel, Function0 function0, int i) {
        // Bits 1, 2 and 4 default z, str and clickLabel, so mask 6 keeps z but sets str and
        // clickLabel to null.
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            clickLabel = null;
        }
        return LifecycleOwnerKt.composed(modifier, InspectorFactory.NONE, new b(z, str, clickLabel, function0));
    }

    public static Modifier2 e(Modifier2 modifier, MutableInteractionSource mutableInteractionSource, Function0 function0) {
        return modifier.then(new CombinedClickableElement(mutableInteractionSource, true, null, null, function0, null, null, null));
    }

    public static Modifier2 f(Modifier2 modifier, MutableInteractionSource mutableInteractionSource) {
        return modifier.then(new HoverableElement(mutableInteractionSource));
    }
}

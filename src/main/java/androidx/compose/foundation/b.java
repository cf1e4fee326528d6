/*
 * Composed-modifier lambda behind the clickable helper that takes no interaction source. When it
 * is invoked with a modifier, a composer and an int, it reads the current indication from the
 * composition local e.a. It remembers a MutableInteractionSource only when that indication is
 * absent. It then returns a click element built from the captured enabled flag, string, label and
 * callback, and every return path closes the replaceable group it opened.
 */
package androidx.compose.foundation;

import unnamed.AbstractLambda;
import unnamed.ClickLabel;
import unnamed.ColorMath;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposedModifier;
import unnamed.Function0;
import unnamed.Function3;
import androidx.compose.foundation.Indication;
import unnamed.InspectorFactory;
import unnamed.Modifier2;
import unnamed.MutableInteractionSource;

public final class b extends AbstractLambda implements Function3 {
    /**
     * The captured arguments are copied unchanged into each element this lambda returns.
     */
    public final boolean e_2;
    public final String f;
    public final ClickLabel g;
    public final Function0 h;

    public b(boolean z, String str, ClickLabel clickLabel, Function0 function0) {
        super(3);
        this.e_2 = z;
        this.f = str;
        this.g = clickLabel;
        this.h = function0;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2;
        Modifier2 modifier = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The outer group must be ended on each return path, which is why both exits below call
        // endReplaceableGroup.
        composer.startReplaceableGroup(-756081143);
        Indication indication = (Indication) composer.consume(e.a);
        MutableInteractionSource mutableInteractionSource = null;
        // A non-null indication needs no remembered source, so this branch opens and closes an
        // empty group with its own key, keeping slot positions aligned with the other branch.
        if (indication instanceof Indication) {
            composer.startReplaceableGroup(617140216);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(617248189);
            Object rememberedValue = composer.rememberedValue();
            // ComposerEmpty.EMPTY means this slot holds nothing yet, and only then is a new source
            // requested.
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = ColorMath.rememberMutableInteractionSource(composer);
            }
            composer.endReplaceableGroup(false);
            mutableInteractionSource = (MutableInteractionSource) rememberedValue;
        }
        boolean z = this.e_2;
        String str = this.f;
        ClickLabel clickLabel = this.g;
        Function0 function0 = this.h;
        // The indication that was read picks the element: a non-null one goes into
        // ClickableElement itself, and a null one yields an element with no indication and the
        // remembered source.
        if (indication instanceof Indication) {
            modifier2 = new ClickableElement(mutableInteractionSource, (Indication) indication, z, str, clickLabel, function0);
        } else {
            if (indication == null) {
                modifier2 = new ClickableElement(mutableInteractionSource, null, z, str, clickLabel, function0);
            } else if (mutableInteractionSource != null) {
                modifier2 = e.a(mutableInteractionSource, indication).then(new ClickableElement(mutableInteractionSource, null, z, str, clickLabel, function0));
            } else {
                modifier2 = new ComposedModifier(InspectorFactory.NONE, new c(indication, z, str, clickLabel, function0));
                composer.endReplaceableGroup(false);
                return modifier2;
            }
        }
        composer.endReplaceableGroup(false);
        return modifier2;
    }
}

/*
 * Composed-modifier lambda that remembers an interaction source and shares it between the
 * indication modifier from e.a and a ClickableElement created without an indication, so both work
 * from the same source. It captures the indication, enabled flag, string, label and callback given
 * by a.c or b.
 */
package androidx.compose.foundation;

import unnamed.AbstractLambda;
import unnamed.ClickLabel;
import unnamed.ColorMath;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.Function0;
import unnamed.Function3;
import androidx.compose.foundation.Indication;
import unnamed.Modifier2;
import unnamed.MutableInteractionSource;

public final class c extends AbstractLambda implements Function3 {
    public final Indication e_2;
    public final boolean f;
    public final String g;
    public final ClickLabel h;
    public final Function0 i;

    public c(Indication indication, boolean z, String str, ClickLabel clickLabel, Function0 function0) {
        super(3);
        this.e_2 = indication;
        this.f = z;
        this.g = str;
        this.h = clickLabel;
        this.i = function0;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceableGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // A new source is requested only when the slot holds ComposerEmpty.EMPTY.
        if (rememberedValue == ComposerEmpty.EMPTY) {
            rememberedValue = ColorMath.rememberMutableInteractionSource(composer);
        }
        Modifier2 then = e.a((MutableInteractionSource) rememberedValue, this.e_2).then(new ClickableElement((MutableInteractionSource) rememberedValue, null, this.f, this.g, this.h, this.i));
        // The group opened above is closed before the combined modifier is returned.
        composer.endReplaceableGroup(false);
        return then;
    }
}

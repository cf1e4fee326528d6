/*
 * Holds the composition local that supplies the current indication, and turns an interaction
 * source plus an indication into a modifier.
 */
package androidx.compose.foundation;

import unnamed.CompositionLocal;
import unnamed.HelperFactory;
import androidx.compose.foundation.Indication;
import unnamed.InspectorFactory;
import unnamed.LifecycleOwnerKt;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.MultiCaseLambda;
import unnamed.MutableInteractionSource;

public abstract class e {
    /**
     * Created once in the static initializer with HelperFactory.DEFAULT, and read by b through
     * composer.consume.
     */
    public static final CompositionLocal a;

    public static final Modifier2 a(MutableInteractionSource mutableInteractionSource, Indication indication) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // A null indication contributes nothing, so ModifierCompanion.INSTANCE is returned instead
        // of an element.
        if (indication == null) {
            return modifierCompanion;
        }
        // A non-null indication becomes an IndicationModifierElement bound to the given source.
        if (indication instanceof Indication) {
            return new IndicationModifierElement(mutableInteractionSource, (Indication) indication);
        }
        return LifecycleOwnerKt.composed(modifierCompanion, InspectorFactory.NONE, new MultiCaseLambda(indication, 3, mutableInteractionSource));
    }

    static {
        HelperFactory helperFactory = HelperFactory.DEFAULT;
        a = new CompositionLocal(helperFactory);
    }
}

package androidx.compose.foundation;

import unnamed.LazyKt;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.MutableInteractionSource;

public abstract class d {
    public static final Modifier2 a(Modifier2 modifier, boolean z, MutableInteractionSource mutableInteractionSource) {
        // When z is false the empty companion is chained instead, so no focus element is added.
        return modifier.then(z ? new FocusableElement(mutableInteractionSource) : ModifierCompanion.INSTANCE);
    }

    static {
        // Touches the referenced classes so they are initialized together with this one.
        int i = LazyKt.value;
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }
}

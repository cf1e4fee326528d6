/*
 * Holds the arguments of one composable render call so the call can be repeated. invoke receives a
 * composer and an int it discards, then calls CoroutineScopeHelper.render with the stored values,
 * the stored dirty mask, and change flags recomputed from the stored ones. All fields are final,
 * so every repeat uses exactly the values captured at construction.
 */
package unnamed;

public final class RecomposeWrapper extends AbstractLambda implements BinaryFunction {
    public final Modifier2 $modifier;
    public final boolean $checked;
    public final boolean $enabled;
    public final int $$changed;
    public final ContentStyle $contentStyle;
    public final ColorPalette $colors;
    public final TextSpec $textStyle;
    public final ShapeSpec $shape;
    public final InteractionHolder $interactionSource;
    public final UnaryFunction $onChange;
    public final int $$dirty;

    /**
     * The parameters follow render's argument order, with the composer left out and the two int
     * masks last.
     */
    public RecomposeWrapper(Modifier2 modifier2, ContentStyle contentStyle, ColorPalette colors,
                            boolean enabled, TextSpec textStyle, ShapeSpec shape, InteractionHolder interactionSource,
                            boolean checked, UnaryFunction onChange, int changed, int dirty) {
        super(2);
        this.$modifier = modifier2;
        this.$contentStyle = contentStyle;
        this.$colors = colors;
        this.$enabled = enabled;
        this.$textStyle = textStyle;
        this.$shape = shape;
        this.$interactionSource = interactionSource;
        this.$checked = checked;
        this.$onChange = onChange;
        this.$$changed = changed;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags; for example, stored
        // flags of 6 are passed as 7.
        int $$changed = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        Modifier2 modifier = this.$modifier;
        ContentStyle contentStyle = this.$contentStyle;
        ColorPalette colors = this.$colors;
        boolean enabled = this.$enabled;
        TextSpec textStyle = this.$textStyle;
        ShapeSpec shape = this.$shape;
        InteractionHolder interactionSource = this.$interactionSource;
        boolean checked = this.$checked;
        UnaryFunction onChange = this.$onChange;
        // The composer is inserted between onChange and the flags, matching render's signature;
        // the dirty mask is passed through unchanged.
        CoroutineScopeHelper.render(modifier, contentStyle, colors, enabled, textStyle, shape, interactionSource, checked, onChange, composer, $$changed, this.$$dirty);
        return UnitValue.INSTANCE;
    }
}

/*
 * Composable content for a selection handle. It emits one layout node carrying a CursorContent
 * built from the captured values, then sets up the handles and, in cursor mode, draws them. The
 * Composer and the change flags arrive as the two invoke arguments. When the flags allow it and
 * the composer is skipping, the whole body is skipped.
 */
package unnamed;

public final class CursorContentLambda extends AbstractLambda implements Function2 {
    public final ColorScheme $colors;
    public final SelectionState $state;
    public final boolean $enabled;
    public final boolean $isStartHandle;
    public final Function1 $position;
    public final TextStyle $fontStyle;
    public final Shape $fontFamily;
    public final Callback $fontSize;
    public final int $fontWeight;

    public CursorContentLambda(ColorScheme colorScheme, SelectionState selectionState, boolean z, boolean z2, Function1 function1, TextStyle textStyle, Shape shape, Callback callback, int i) {
        super(2);
        this.$colors = colorScheme;
        this.$state = selectionState;
        this.$enabled = z;
        this.$isStartHandle = z2;
        this.$position = function1;
        this.$fontStyle = textStyle;
        this.$fontFamily = shape;
        this.$fontSize = callback;
        this.$fontWeight = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two bits of the flags equal 2 and the composer reports skipping.
        // For example, flags of 2 while skipping skip the body, but flags of 3 always compose.
        if ((intValue & 3) != 2 || !composer.isSkipping()) {
            CursorContent cursorContent = new CursorContent(this.$state, this.$position, this.$fontStyle, this.$fontFamily, this.$fontSize, this.$fontWeight);
            int compositeKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 materialize = LifecycleOwnerKt.materialize(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            NodeConstructor layoutState = CancellationHelper.Constructor;
            // The node can only be emitted through a NodeApplier; any other applier ends
            // composition with an error before a node is started.
            if (!(composer.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are updated below.
            if (!composer.inserting) {
                composer.useNode();
            } else {
                composer.createNode(layoutState);
            }
            NodeUpdater.set(composer, CancellationHelper.SetContent, cursorContent);
            NodeUpdater.set(composer, CancellationHelper.SetResolvedCompositionLocals, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = CancellationHelper.SetCompositeKeyHash;
            // the key hash is only written when inserting or when it changed
            if (composer.inserting || !Checks.isEqual(composer.rememberedValue(), compositeKey)) {
                CompositeKeyHashes.update(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, CancellationHelper.SetModifier, materialize);
            boolean z = true;
            composer.end(true);
            SelectionState selectionState = this.$state;
            boolean enabled = this.$enabled;
            // z ends true only when a selection mode other than None is active, a layout node
            // exists and is attached, and the handle is enabled.
            if (selectionState.mode() != SelectionMode.None && selectionState.layoutNode() != null) {
                LayoutHandle layoutNode = selectionState.layoutNode();
                Checks.checkNotNull(layoutNode);
                if (!layoutNode.isAttached() || !enabled) {
                    z = false;
                }
            } else {
                z = false;
            }
            Dimension.setupHandles(this.$colors, z, composer, 0);
            // Both branches open and close a replaceable group with its own key. The group
            // structure therefore stays consistent whichever branch runs from one recomposition to
            // the next.
            if (selectionState.mode() == SelectionMode.Cursor && !this.$isStartHandle && enabled) {
                composer.startReplaceableGroup(-2032274);
                Dimension.drawHandles(this.$colors, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1955394);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

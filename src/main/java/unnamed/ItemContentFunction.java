/*
 * Compose content lambda for one list item. It caches two device-bound callbacks in the composer's
 * remembered slots and rebuilds them only when their inputs change. It then renders the item
 * through HashUtils.renderItem together with the action and modifier supplied at construction.
 * When the composer reports that nothing changed and skipping is allowed, the whole body is
 * skipped.
 */
package unnamed;

public final class ItemContentFunction implements ThreeArgFunction {
    public final ItemScope device;
    public final ThreeArgFunction itemStateHandler;
    public final OneArgFunction itemAction;
    public final TwoArgFunction flagUpdateHandler;
    public final ItemModifier itemModifier;

    public ItemContentFunction(AccessDevice device, ThreeArgFunction itemStateHandler, OneArgFunction itemAction, TwoArgFunction flagUpdateHandler, ItemModifier itemModifier) {
        this.device = device;
        this.itemStateHandler = itemStateHandler;
        this.itemAction = itemAction;
        this.flagUpdateHandler = flagUpdateHandler;
        this.itemModifier = itemModifier;
    }

    @Override
    public final Object invoke(Object $this$item, Object composerArg, Object changedArg) {
        ListItemScope item = (ListItemScope) $this$item;
        ComposerRuntime composer = (ComposerRuntime) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        KotlinHelpers.checkNotNullParameter(item, "$this$item");
        // The body runs unless the masked flags equal 16 and the composer allows skipping. For
        // example, flags 16 with skipping on go to skipToGroupEnd, while flags 17, or skipping
        // off, render the item.
        if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
            ItemScope itemScope = this.device;
            AccessDevice deviceItemScope = (AccessDevice) itemScope;
            // Each startReplaceableGroup is closed by endReplaceableGroup before the next group
            // opens, and the numeric keys must stay fixed so the composer finds the same
            // remembered slot on recomposition.
            composer.startReplaceableGroup(-1090363309);
            ThreeArgFunction stateHandler = this.itemStateHandler;
            boolean changed = composer.changedInstance(stateHandler) | composer.changedInstance(itemScope);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // The ItemStateFunction is rebuilt when the state handler or device instance changed,
            // or on first composition while the slot still holds the empty marker; otherwise the
            // cached one is reused.
            if (changed || rememberedValue == empty) {
                ItemStateFunction itemStateFunction = new ItemStateFunction(stateHandler, (AccessDevice) itemScope, null);
                composer.updateRememberedValue(itemStateFunction);
                rememberedValue = itemStateFunction;
            }
            TwoArgFunction itemState = (TwoArgFunction) rememberedValue;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1090356931);
            TwoArgFunction flagHandler = this.flagUpdateHandler;
            // The flag handler is tested with changed rather than changedInstance, while the
            // device still uses changedInstance. The FlagUpdateAction is cached under the same
            // rebuild rule.
            boolean flagChanged = composer.changed(flagHandler) | composer.changedInstance(itemScope);
            Object rememberedFlagAction = composer.rememberedValue();
            if (flagChanged || rememberedFlagAction == empty) {
                FlagUpdateAction flagUpdateAction = new FlagUpdateAction(flagHandler, (AccessDevice) itemScope, 0);
                composer.updateRememberedValue(flagUpdateAction);
                rememberedFlagAction = flagUpdateAction;
            }
            NoArgFunction flagUpdate = (NoArgFunction) rememberedFlagAction;
            composer.endReplaceableGroup(false);
            ItemModifier deviceItemCallback = this.itemModifier;
            HashUtils.renderItem(deviceItemScope, itemState, this.itemAction, flagUpdate, deviceItemCallback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the item was rendered or skipped.
        return UnitValue.INSTANCE;
    }
}

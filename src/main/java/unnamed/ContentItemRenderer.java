/*
 * Three-argument composable body that renders one of four content kinds, chosen by kind. Kind 3
 * animates a pull-to-refresh box between content states. Kinds 0, 1 and 2 render a device item as
 * a card, a row or a preview. Each branch returns early when the composer can skip. The item
 * branches remember a click action keyed on the content callback and the item.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;

public final class ContentItemRenderer implements Lambda3 {
    /**
     * Selects the branch in invoke: 0 renders a card, 1 a row, 2 a preview. Any other value,
     * including the 3 set by the first constructor, takes the animated-content branch.
     */
    public final int kind;
    /**
     * state, content and lambdaHolder hold different types per branch. For kind 3 they are the
     * target content state, the screen state and a no-argument lambda. For the item kinds they are
     * the device item, the click callback and the modifier.
     */
    public final Object state;
    public final Object content;
    public final Object lambdaHolder;
    public final Lambda1 contentKey;

    /**
     * Fixes kind to 3, so this form always produces the animated-content renderer.
     */
    public ContentItemRenderer(final ContentState state, final ScreenState content, final Lambda0 lambdaHolder, final Lambda1 contentKey) {
        this.kind = 3;
        this.state = state;
        this.content = content;
        this.lambdaHolder = lambdaHolder;
        this.contentKey = contentKey;
    }

    /**
     * Used for device items, so kind should be 0, 1 or 2. Any other value routes into the default
     * branch, whose casts expect the first constructor's argument types.
     */
    public ContentItemRenderer(final AccessDeviceBase state, final Lambda1 contentKey, final Lambda2 content, final Modifier2 lambdaHolder, final int kind) {
        this.kind = kind;
        this.state = state;
        this.contentKey = contentKey;
        this.content = content;
        this.lambdaHolder = lambdaHolder;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                final BoxScope boxScope = (BoxScope)o;
                final ComposerHandle composer = (ComposerHandle)o2;
                final int intValue = ((Number)o3).intValue();
                RuntimeHelpers.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                // Skips when bit 0 of the flags is clear, bit 4 is set and the composer is
                // skipping; for example, flags 0x10 can skip, while 0x11 and 0x01 cannot.
                if ((intValue & 0x11) == 0x10 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                composer.startReplaceGroup(-221488281);
                Object remembered;
                // The transition lambda is created only when the slot is empty and stored there;
                // later recompositions read back the same instance.
                if ((remembered = composer.rememberedValue()) == EmptySlot.VALUE) {
                    remembered = new TransitionLambda(9);
                    composer.updateRememberedValue(remembered);
                }
                final Lambda1 transition = (Lambda1)remembered;
                composer.endGroup(false);
                final ContentState targetState = (ContentState)this.state;
                // Packs the screen state, the no-argument lambda and the content key into the body
                // drawn for each animated state.
                final ComposableLambdaHolder refreshContent = ComposableLambdas.remember(1058682822, new RefreshContent(
                        (ScreenState)this.content,
                        (Lambda0)this.lambdaHolder,
                        this.contentKey)
                        , composer);
                AnimatedContents.animatedContent(targetState, modifier, transition, null, "Animated content state change", null, refreshContent, composer, 1597872);
                break;
            }
            case 0: {
                final ItemScope itemScope = (ItemScope)o;
                final ComposerHandle composer2 = (ComposerHandle)o2;
                final int intValue2 = ((Number)o3).intValue();
                RuntimeHelpers.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 0x11) == 0x10 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                final DeviceItem item = (DeviceItem)this.state;
                // This branch requires a card item; any other item type fails the cast with
                // ClassCastException.
                final DeviceCardItem cardItem = (DeviceCardItem)item;
                composer2.startReplaceGroup(-1090337313);
                final Lambda2 content = (Lambda2)this.content;
                // The non-short-circuit | makes both change checks always run, even when the first
                // reports a change.
                final boolean changed = composer2.changed(content) | composer2.changedInstance(item);
                Object remembered2 = composer2.rememberedValue();
                // A new click action is built on first composition or when the callback or item
                // changed; otherwise the stored one is reused, so its identity stays stable.
                if (changed || remembered2 == EmptySlot.VALUE) {
                    // Each item branch passes a different final number: 1 for cards, 3 for
                    // previews, 2 for rows.
                    remembered2 = new FlagUpdateAction(content, cardItem, 1);
                    composer2.updateRememberedValue(remembered2);
                }
                final Lambda0 onClick = (Lambda0)remembered2;
                composer2.endGroup(false);
                DeviceCards.DeviceCard(cardItem, this.contentKey, onClick, (Modifier2)this.lambdaHolder, composer2, 0);
                break;
            }
            case 2: {
                final ItemScope itemScope3 = (ItemScope)o;
                final ComposerHandle composer3 = (ComposerHandle)o2;
                final int intValue3 = ((Number)o3).intValue();
                RuntimeHelpers.checkNotNullParameter(itemScope3, "$this$item");
                if ((intValue3 & 0x11) == 0x10 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Same remember-then-render pattern as the card branch, but the item must be a
                // preview item.
                final DeviceItem item3 = (DeviceItem)this.state;
                final DevicePreviewItem previewItem = (DevicePreviewItem)item3;
                composer3.startReplaceGroup(-1090298050);
                final Lambda2 content2 = (Lambda2)this.content;
                final boolean changed2 = composer3.changed(content2) | composer3.changedInstance(item3);
                Object remembered3 = composer3.rememberedValue();
                if (changed2 || remembered3 == EmptySlot.VALUE) {
                    remembered3 = new FlagUpdateAction(content2, previewItem, 3);
                    composer3.updateRememberedValue(remembered3);
                }
                final Lambda0 onClick2 = (Lambda0)remembered3;
                composer3.endGroup(false);
                WifiSetupUtils.PreviewItem(previewItem, this.contentKey, onClick2, (Modifier2)this.lambdaHolder, composer3, 0);
                break;
            }
            case 1: {
                final ItemScope itemScope4 = (ItemScope)o;
                final ComposerHandle composer4 = (ComposerHandle)o2;
                final int intValue4 = ((Number)o3).intValue();
                RuntimeHelpers.checkNotNullParameter(itemScope4, "$this$item");
                if ((intValue4 & 0x11) == 0x10 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Same pattern again, with the item cast to a row item.
                final DeviceItem item4 = (DeviceItem)this.state;
                final DeviceRowItem rowItem = (DeviceRowItem)item4;
                composer4.startReplaceGroup(-1090317633);
                final Lambda2 content3 = (Lambda2)this.content;
                final boolean changed3 = composer4.changed(content3) | composer4.changedInstance(item4);
                Object remembered4 = composer4.rememberedValue();
                if (changed3 || remembered4 == EmptySlot.VALUE) {
                    remembered4 = new FlagUpdateAction(content3, rowItem, 2);
                    composer4.updateRememberedValue(remembered4);
                }
                final Lambda0 onClick3 = (Lambda0)remembered4;
                composer4.endGroup(false);
                DeviceRows.DeviceRow(rowItem, this.contentKey, onClick3, (Modifier2)this.lambdaHolder, composer4, 0);
                break;
            }
        }
        // Every path, including the early skip returns, yields the Unit instance.
        return UnitValue.INSTANCE;
    }
}

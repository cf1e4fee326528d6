/*
 * Draws a themed text field in Compose, plus two helpers it calls: the placeholder text and the
 * leading icon. TextField emits a Column with a minimum height, full width, a border or
 * disabled-colour treatment, and a click handler that requests focus on the inner field. Inside
 * it, a scrolling Row holds spacers, the leading icon, a weighted Box with BasicTextField and the
 * placeholder, and an optional suffix; an optional trailing Box goes below the Row. Each function
 * packs per-parameter change bits into ints, skips its body when nothing changed, and registers a
 * restart block that re-invokes it.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class TextFieldComponents {
    /**
     * These sizes feed the layout below: MinHeight builds minHeightModifier, BorderWidth the
     * enabled border, HorizontalPadding the two row spacers, ContentPadding the content and
     * trailing padding, and IconPadding and IconSpacing the leading icon.
     */
    public static final float MinHeight = 52;
    public static final float BorderWidth = 2;
    public static final float HorizontalPadding = 16;
    public static final float ContentPadding = 10;
    public static final float IconPadding = 20;
    public static final float IconSpacing = 8;

    /**
     * changedFlags holds three-bit slots for value through trailingContent, starting at bit 1, and
     * changedFlags1 does the same for visualTransformation through onValueChange. Bit 0 of
     * changedFlags is tested below when deciding whether to apply defaults.
     */
    public static final void TextField(TextFieldValue value, boolean enabled, MutableInteractionSource interactionSource, Modifier2 modifier2, String str, Integer num, boolean singleLine, int maxLines, int minLines,
            Function2 trailingContent, VisualTransformation visualTransformation, TextFieldShape textFieldShape, TextFieldColors textFieldColors, Function2 suffix, Function1 onValueChange, Composer composer, int changedFlags, int changedFlags1) {
        composer.startRestartGroup(-951943436);
        int flag2 = 2;
        // Change-tracking bits for the first group of parameters
        int dirtyStart;
        // A slot is checked only when the caller left its bits clear. composer.changed then sets 4
        // for a changed argument or 2 for an unchanged one, shifted into the slot: value uses bits
        // 1-3, enabled bits 4-6, and so on.
        if ((changedFlags & 6) == 0) {
            dirtyStart = (composer.changed(value) ? 4 : 2) | changedFlags;
        } else {
            dirtyStart = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirtyStart |= composer.changed(enabled) ? 32 : 16;
        }
        int flag256 = 256;
        // The modifier slot is preset with 0xc00 instead of being compared, while
        // interactionSource is compared with composer.changed.
        int dirtyMid = ((changedFlags & 0x180) == 0 ? dirtyStart | (composer.changed(interactionSource) ? 256 : 128) : dirtyStart) | 0xc00;
        int flag8192 = 8192;
        if ((changedFlags & 0x6000) == 0) {
            dirtyMid |= composer.changed(str) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirtyMid |= composer.changed(num) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirtyMid |= composer.changed(singleLine) ? 1048576 : 524288;
        }
        // maxLines, minLines and trailingContent are preset the same way with 0x400000 and
        // 0x36000000, so those slots already carry their low bit.
        int dirty = ((0xc00000 & changedFlags) == 0 ? dirtyMid | 0x400000 : dirtyMid) | 0x36000000;
        // Change-tracking bits for the second group of parameters
        int dirtyOther;
        if ((changedFlags1 & 6) == 0) {
            dirtyOther = (composer.changed(visualTransformation) ? 4 : flag2) | changedFlags1;
        } else {
            dirtyOther = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirtyOther |= composer.changed(textFieldShape) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirtyOther |= !composer.changed(textFieldColors) ? 128 : flag256;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            // Lambdas are compared with changedInstance, unlike the value parameters above.
            dirtyOther |= composer.changedInstance(suffix) ? 2048 : 1024;
        }
        int dirty1 = (changedFlags1 & 0x6000) == 0 ? dirtyOther | (composer.changedInstance(onValueChange) ? 16384 : flag8192) : dirtyOther;
        Modifier2 modifier;
        Function2 trailing;
        // 0x12492493 selects bit 0 plus the low bit of every slot, and 0x12492492 requires those
        // low bits set with bit 0 clear. An edited value sets bit 2 instead of bit 1 in its slot,
        // so the test fails and the body runs; an uncertain slot fails the same way.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When the body is skipped, modifier and trailing keep the caller's values so the
            // restart block re-runs with them.
            modifier = modifier2;
            trailing = trailingContent;
        } else {
            composer.startDefaults();
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            int flags;
            // Bit 0 of changedFlags together with valid defaults keeps the passed values as they
            // are.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier = modifier2;
                // 0xfe3fffff clears bits 22-24, the maxLines slot.
                flags = dirty & 0xfe3fffff;
                trailing = trailingContent;
            } else {
                flags = dirty & 0xfe3fffff;
                // Otherwise four parameters are reset. maxLines becomes 1 for a single-line field
                // and Integer.MAX_VALUE otherwise, minLines becomes 1, modifier becomes the empty
                // modifier and trailing becomes null.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                modifier = empty;
                trailing = null;
                minLines = 1;
            }
            composer.endDefaults();
            // flags >> 6 & 0xe moves interactionSource's slot from bits 7-9 down to bits 1-3, the
            // callee's first-parameter slot.
            ValueState pressed = InteractionStateKt.collectIsPressedAsState(interactionSource, composer, flags >> 6 & 0xe);
            composer.startReplaceableGroup(-1763914236);
            // The FocusRequester is created only when nothing is remembered yet, so the click
            // handler and the inner field share one instance across recompositions.
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.Empty;
            if (remembered == emptyMarker) {
                remembered = new FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            FocusRequester focusRequester = (FocusRequester) remembered;
            composer.endReplaceableGroup(false);
            Modifier2 borderModifier;
            // Enabled fields get a BorderWidth border in primary while pressed and in outline
            // otherwise. Disabled fields are built from the disabledContainer colour and the input
            // shape.
            if (enabled) {
                composer.startReplaceableGroup(1153315467);
                long borderColor;
                if ((Boolean) pressed.getValue()) {
                    composer.startReplaceableGroup(1153349598);
                    borderColor = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).primary;
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1153415876);
                    borderColor = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).outline;
                    composer.endReplaceableGroup(false);
                }
                ThemeShape shape = ((Dimens) composer.consume(ThemeProviderKt.localDimens)).input.shape;
                borderModifier = BorderKt.border(empty, TextFieldComponents.BorderWidth, borderColor, shape);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1153648903);
                borderModifier = androidx.compose.foundation.a.b(empty, ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).disabledContainer, ((Dimens) composer.consume(ThemeProviderKt.localDimens)).input.shape);
                composer.endReplaceableGroup(false);
            }
            long textColor;
            // The same enabled flag picks the text colour, which is later reused for the cursor
            // brush.
            if (enabled) {
                composer.startReplaceableGroup(1153826502);
                textColor = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).primary;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1153884813);
                textColor = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).disabledContent;
                composer.endReplaceableGroup(false);
            }
            TextStyleSpec textStyle = TextStyleSpec.copy(((ThemeTextStyles) composer.consume(ThemeProviderKt.localTextStyles)).body.textStyle, textColor, 0L, null, null, null, 0L, null, 0, 0L, 16777214);
            composer.startReplaceableGroup(-1763883812);
            // The click handler is likewise built only once per position, around the remembered
            // focusRequester.
            Object onClickRemembered = composer.rememberedValue();
            if (onClickRemembered == emptyMarker) {
                onClickRemembered = new FocusOnClick(5, focusRequester);
                composer.updateRememberedValue(onClickRemembered);
            }
            Function0 onClick = (Function0) onClickRemembered;
            composer.endReplaceableGroup(false);
            Modifier2 clickableModifier = androidx.compose.foundation.a.c(empty, interactionSource, null, enabled, null, onClick, 24);
            Modifier2 contentPadding;
            // With trailing content, ContentPadding is passed in one position only; without it, it
            // is passed in two.
            if (trailing != null) {
                contentPadding = androidx.compose.foundation.layout.a.m(empty, 0.0F, TextFieldComponents.ContentPadding, 0.0F, 0.0F, 13);
            } else {
                float padding = TextFieldComponents.ContentPadding;
                contentPadding = androidx.compose.foundation.layout.a.m(empty, 0.0F, padding, 0.0F, padding, 5);
            }
            VerticalArrangement top = Arrangements.top;
            Modifier2 minHeightModifier = androidx.compose.foundation.layout.c.a(modifier, 0.0F, MinHeight, 1);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
            // The caller's modifier and the minimum height come first, then full width, the border
            // and finally the click handling.
            Modifier2 columnModifier = minHeightModifier.then(fillMaxWidth).then(borderModifier).then(clickableModifier);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.start, composer, 6);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ComposedModifiers.materializeModifier(composer, columnModifier);
            NodeFactory nodeFactory = NodeSetters.constructor;
            // An applier that is not an Applier aborts before any node is started; the same check
            // guards each node below.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // Each layout node follows the same steps. It starts the node, creates it when
            // inserting or reuses the existing one, then sets the measure policy, the composition
            // locals, the key hash and the modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setCompositionLocalMap;
            Updater.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The compound key hash is written only when inserting or when the remembered hash
            // differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                SharedUtils.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(composer, setModifier, columnMaterialized);
            VerticalBias centerVertically = Alignments.centerVertically;
            Modifier2 scrolled = Scrolling.scroll(contentPadding, Scrolling.rememberScrollState(composer));
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The padded, scrolling row gets a LayoutWeightElement of weight 1 with fill false.
            Modifier2 rowModifier = scrolled.then(new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), false));
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                SharedUtils.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            Updater.set(composer, setModifier, rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float horizontalPadding = TextFieldComponents.HorizontalPadding;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.l(empty, horizontalPadding));
            // flags >> 15 & 0xe moves num's slot from bits 16-18 to bits 1-3, and flags & 0x70
            // keeps enabled in bits 4-6, matching LeadingIcon's two parameters.
            LeadingIcon(num, enabled, composer, flags >> 15 & 0xe | flags & 0x70);
            // The Box takes weight 1 in the row and centres its children, so BasicTextField and
            // the placeholder share one spot.
            Modifier2 boxModifier = CommonUtils.weight(rowScope, empty, 1.0F);
            BiasPoint center = Alignments.center;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
            int boxHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ComposedModifiers.materializeModifier(composer, boxModifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                SharedUtils.updateCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            Updater.set(composer, setModifier, boxMaterialized);
            SolidBrush cursorBrush = new SolidBrush(textColor);
            Modifier2 focusModifier = androidx.compose.ui.focus.a.a(focusRequester);
            composer.startReplaceableGroup(-594843219);
            // 0xe000 masks onValueChange's slot in dirty1. A value of 16384 means changedInstance
            // reported a new lambda, so the wrapper is rebuilt; otherwise the remembered wrapper
            // is reused.
            int onValueChangeChanged = (dirty1 & 0xe000) == 16384 ? 1 : 0;
            Object valueChangeRemembered = composer.rememberedValue();
            if (onValueChangeChanged != 0 || valueChangeRemembered == emptyMarker) {
                valueChangeRemembered = new ValueChangeWrapper(0, onValueChange);
                composer.updateRememberedValue(valueChangeRemembered);
            }
            Function1 valueChangeCallback = (Function1) valueChangeRemembered;
            composer.endReplaceableGroup(false);
            // The shifts below move slots to BasicTextField's parameter positions. For instance,
            // textFieldShape moves from bits 4-6 of dirty1 to bits 19-21, singleLine from bits
            // 19-21 of flags to bits 25-27, and in the second mask minLines drops from bits 25-27
            // to bits 1-3.
            int flagsShl6 = flags << 6;
            int dirty1Shl15 = dirty1 << 15;
            int flagsShl3 = flags << 3;
            TextFieldCore.BasicTextField(value, valueChangeCallback, focusModifier, enabled, false, textStyle, textFieldShape, textFieldColors, singleLine, maxLines, minLines, visualTransformation, null, interactionSource, cursorBrush, null, composer,
                    flags & 0xe | flagsShl6 & 0x1c00 | dirty1Shl15 & 0x380000 | dirty1Shl15 & 0x1c00000 | 0xe000000 & flagsShl6,
                    flags >> 24 & 0xe | dirty1 << 3 & 0x70 | flagsShl3 & 0x1c00);
            // Placeholder gets str's slot moved from bits 13-15 down to 1-3, value's slot moved
            // from 1-3 up to 4-6, and enabled's slot moved from 4-6 up to 7-9.
            Placeholder(str, value, enabled, composer, flags >> 12 & 0xe | flagsShl3 & 0x70 | flagsShl3 & 0x380);
            // Closes the Box node.
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(-675872659);
            if (suffix != null) {
                // suffix's slot moves from bits 10-12 of dirty1 down to bits 1-3.
                suffix.invoke(composer, dirty1 >> 9 & 0xe);
            }
            composer.endReplaceableGroup(false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.l(empty, horizontalPadding));
            // Closes the Row node, so the trailing group below sits directly in the Column.
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(767149284);
            // Trailing content gets its own centred Box below the row, built on fillMaxWidth.
            if (trailing != null) {
                Modifier2 trailingModifier = androidx.compose.foundation.layout.a.m(fillMaxWidth, 0.0F, 16, 10, TextFieldComponents.ContentPadding, 1);
                MeasurePolicy trailingPolicy = BoxLayout.measurePolicy(center, false);
                int trailingHash = composer.compoundKeyHash;
                CompositionLocalMap trailingLocals = composer.currentCompositionLocalMap();
                Modifier2 trailingMaterialized = ComposedModifiers.materializeModifier(composer, trailingModifier);
                if (!validApplier) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, trailingPolicy);
                Updater.set(composer, setLocals, trailingLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), trailingHash)) {
                    SharedUtils.updateCompositeKeyHash(trailingHash, composer, trailingHash, setKeyHash);
                }
                Updater.set(composer, setModifier, trailingMaterialized);
                // trailingContent's slot moves from bits 28-30 down to bits 1-3.
                trailing.invoke(composer, flags >> 27 & 0xe);
                composer.endReplaceableGroup(true);
            }
            composer.endReplaceableGroup(false);
            // Closes the Column node opened first.
            composer.endReplaceableGroup(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When endRestartGroup returns a scope, its block re-invokes TextField. It passes the
        // post-default modifier, trailing content and line limits along with the original change
        // masks.
        if (scope != null) {
            scope.block = new TextFieldRender(value, enabled, interactionSource, modifier, str, num, singleLine, maxLines, minLines, trailing, visualTransformation, textFieldShape, textFieldColors, suffix, onValueChange, changedFlags, changedFlags1);
        }
    }

    /**
     * Shows str as hint text only when str is non-null and the field's text is empty. The colour
     * is hint when enabled and disabledContent otherwise.
     */
    public static final void Placeholder(String str, TextFieldValue value, boolean enabled, Composer composer, int changedFlags) {
        composer.startRestartGroup(1370731435);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the low bit of each of the three slots, and 146 means all three
        // are unchanged with no forced run.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (str != null && value.annotatedString.text.length() == 0) {
            long color;
            if (enabled) {
                composer.startReplaceableGroup(1498070570);
                color = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).hint;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1498135856);
                color = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).disabledContent;
                composer.endReplaceableGroup(false);
            }
            // dirty & 0xe passes str's change slot through as the text's first-parameter slot.
            Labels.text(str, null, ((ThemeTextStyles) composer.consume(ThemeProviderKt.localTextStyles)).body, color, null, 0, 0, false, 0, 0, null, composer, dirty & 0xe, 0, 2034);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlaceholderRender(str, value, enabled, changedFlags, 0);
        }
    }

    /**
     * Draws icon num followed by an IconSpacing spacer, and draws nothing when num is null.
     * enabled picks primary or disabledContent for the tint.
     */
    public static final void LeadingIcon(Integer num, boolean enabled, Composer composer, int changedFlags) {
        composer.startRestartGroup(566917698);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(num) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        // 0x13 selects bit 0 and the low bits of both slots, and 18 means both are unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (num != null) {
            long color;
            if (enabled) {
                composer.startReplaceableGroup(-1142551568);
                color = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).primary;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1142485321);
                color = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).disabledContent;
                composer.endReplaceableGroup(false);
            }
            int intValue = num;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // num's slot passes through in bits 1-3, and 0x30 presets the second slot.
            IconImages.icon(intValue, androidx.compose.foundation.layout.c.i(empty, IconPadding), color, composer, dirty & 0xe | 0x30, 4);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.l(empty, IconSpacing));
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes with num, enabled and the original changedFlags.
            scope.block = new CharacterCounterRender(num, enabled, changedFlags);
        }
    }
}

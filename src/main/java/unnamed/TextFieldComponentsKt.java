/*
 * Composable building blocks for text input. textField wraps a plain string in an EditorValue with
 * the cursor at the end and delegates to valueTextField. valueTextField resolves defaults, keeps a
 * remembered visibility flag, picks a visual mask and draws the field inside LabeledFieldFrame.
 * resetIcon and visibilityIcon are trailing icons drawn only while the field holds text. Every
 * function uses per-parameter change bits in i/i2, skips when nothing changed, and registers a
 * restart scope that replays the call.
 */
package unnamed;

import com.zenlera.smarthome.R;

public abstract class TextFieldComponentsKt {
    /**
     * Blank editor state: empty text with a 0..0 range.
     */
    public static final EditorValue emptyValue = new EditorValue(TextRanges.of(0, 0), 4, "");
    public static final float largePadding;
    public static final float smallPadding;
    /**
     * Matches any single character outside 0-9 and uppercase A-F, so lowercase hex letters are
     * matched too.
     */
    public static final TextRegex hexFilter = new TextRegex("[^0-9A-F]");

    static {
        // The paddings are plain numbers 10 and 20; 20 / 1 is integer division giving 20, then
        // widened to float.
        float f = 10;
        smallPadding = f;
        largePadding = 20 / 1;
    }

    /**
     * Clickable reset icon: a box built from largePadding around an icon built from smallPadding.
     * The icon is tinted with the accent color when z is true and the disabled color otherwise.
     * Clicks reach onClick through a remembered ClickHandler.
     */
    public static final void resetIcon(EditorValue value, boolean z, Callback onClick, ComposerState composer, int i) {
        composer.startRestartGroup(1853695327);
        int i2;
        // Each parameter owns a 3-bit slot: value at mask 6, z at 48, onClick at 384. When the
        // caller left a slot empty, the composer is asked; 4/32/256 mean changed and 2/16/128 mean
        // unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(value) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedBool(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 = 1+2+16+128. Equality with 146 = 2+16+128 means bit 0 is clear and all three
        // parameters are unchanged, so a skipping composer can keep the previous output.
        if ((i2 & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else if (value.content.text.length() > 0) {
            long color;
            // Each color lookup sits in its own replace group with its own key per branch.
            if (z) {
                composer.startReplaceGroup(1471633182);
                color = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).accentColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1471698468);
                color = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).disabledColor;
                composer.endGroup(false);
            }
            BoxAlignment alignment = Alignments.boxAlignment;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier sized = androidx.compose.foundation.layout.c.i(modifierCompanion, largePadding);
            composer.startReplaceGroup(2125694703);
            Object remembered = composer.rememberedValue();
            ComposeMarker empty = RememberSentinel.EMPTY;
            // The interaction source is created on the first run and reused on every later
            // recomposition.
            InteractionState interactionSource = (InteractionState) (remembered == empty ? ColorMath.rememberNew(composer) : remembered);
            composer.endGroup(false);
            ClickRole role = new ClickRole(0);
            composer.startReplaceGroup(2125697000);
            // Only a changed onClick (slot value 256) or a first run builds a new ClickHandler;
            // otherwise the remembered handler object is kept.
            boolean changed = (i2 & 896) == 256;
            Object remembered2 = composer.rememberedValue();
            if (changed || remembered2 == empty) {
                remembered2 = new ClickHandler(9, onClick);
                composer.updateRememberedValue(remembered2);
            }
            Callback handler = (Callback) remembered2;
            composer.endGroup(false);
            UiModifier clickable = androidx.compose.foundation.a.c(sized, interactionSource, null, true, role, handler, 8);
            LayoutPolicy policy = BoxLayouts.boxPolicy(alignment, false);
            int keyHash = composer.compoundKeyHash;
            LocalsMap localMap = composer.currentLocalMap();
            UiModifier materialized = Layouts.materialize(composer, clickable);
            UiNode.COMPANION.getClass();
            NodeConstructor factory = NodeSetters.nodeFactory;
            // Emitting a node requires a NodeApplier; any other applier ends in
            // ComposeErrors.invalidApplier and the throw.
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is created from the factory; later passes reuse the
            // existing node.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
            SetterFunction setKeyHash = NodeSetters.setCompositeKeyHash;
            // The compound key hash is written only when inserting or when the stored value
            // differs from it.
            if (composer.inserting || !CoreHelpers.equalsNullable(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            DrawableIcon.draw(R.drawable.ic_reset_bold, androidx.compose.foundation.layout.c.i(modifierCompanion, smallPadding), color, composer, 48, 4);
            // Closes the node group opened by startReusableNode.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored block lets the runtime rerun this function with the same arguments when
            // invalidated.
            scope.block = new ResetIconRestart(value, z, onClick, i);
        }
    }

    /**
     * Eye icon for password visibility: z picks ic_eye_slash over ic_eye, and z2 picks the primary
     * over the disabled color. A click calls onToggle through a ToggleHandler that also captures
     * z. The icon is drawn only while the text is non-empty.
     */
    public static final void visibilityIcon(EditorValue value, boolean z, boolean z2, ValueCallback onToggle, ComposerState composer, int i) {
        composer.startRestartGroup(203506860);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(value) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedBool(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedBool(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        // 1170 = 2+16+128+1024: bit 0 is clear and all four slots are unchanged.
        if ((i2 & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else if (value.content.text.length() > 0) {
            int i3 = z ? R.drawable.ic_eye_slash : R.drawable.ic_eye;
            long color;
            if (z2) {
                composer.startReplaceGroup(-491166239);
                color = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).primaryColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-491099992);
                color = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).disabledColor;
                composer.endGroup(false);
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(1369640683);
            Object remembered = composer.rememberedValue();
            ComposeMarker empty = RememberSentinel.EMPTY;
            InteractionState interactionSource = (InteractionState) (remembered == empty ? ColorMath.rememberNew(composer) : remembered);
            composer.endGroup(false);
            ClickRole role = new ClickRole(0);
            composer.startReplaceGroup(1369642871);
            boolean z3 = true;
            // The handler captures both onToggle and z, so it is rebuilt when either reports
            // changed (2048 or 32). For example, z going from false to true yields 32 and a new
            // handler holding true.
            boolean z4 = (i2 & 3072) == 2048;
            if ((i2 & 112) != 32) {
                z3 = false;
            }
            boolean z5 = z4 | z3;
            Object remembered2 = composer.rememberedValue();
            if (z5 || remembered2 == empty) {
                remembered2 = new ToggleHandler(4, onToggle, z);
                composer.updateRememberedValue(remembered2);
            }
            Callback handler = (Callback) remembered2;
            composer.endGroup(false);
            // Unlike resetIcon, the click modifier goes straight onto the icon, with no
            // surrounding box node.
            DrawableIcon.draw(i3, androidx.compose.foundation.a.c(modifierCompanion, interactionSource, null, true, role, handler, 8), color, composer, 0, 4);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VisibilityIconRestart(value, z, z2, onToggle, i);
        }
    }

    /**
     * Overload for a plain String. Bits in i3 mark defaulted parameters: 8 hint, 64 num, 128 z,
     * 256 passwordMode, 512 keyboardConfig. When the body runs, caption and note become null,
     * keyboardHandlers becomes KeyboardHandlers.DEFAULT and interactionSource becomes a remembered
     * one.
     */
    public static final void textField(UiModifier modifier, String text, String label, String hint, String caption, String note, Integer num, boolean z, PasswordMode passwordMode, KeyboardConfig keyboardConfig, KeyboardHandlers keyboardHandlers, InteractionState interactionSource, ValueCallback onValueChange, ComposerState composer, int i, int i2, int i3) {
        composer.startRestartGroup(-1260424537);
        int i4;
        if ((i & 6) == 0) {
            i4 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= composer.changed(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composer.changed(label) ? 256 : 128;
        }
        // A defaulted parameter gets its slot filled (3072 here), so it counts as unchanged
        // without asking the composer.
        int hintMask = i3 & 8;
        String hint2;
        if (hintMask != 0) {
            i4 |= 3072;
            hint2 = hint;
        } else if ((i & 3072) == 0) {
            hint2 = hint;
            i4 |= composer.changed(hint) ? 2048 : 1024;
        } else {
            hint2 = hint;
        }
        // 0x36000 fills the caption (0x6000) and note (0x30000) slots up front, since those values
        // are not passed on. 0x1b6000 also fills the num slot (0x180000).
        int dirty = 0x36000 | i4;
        int numMask = i3 & 64;
        if (numMask != 0) {
            dirty = 0x1b6000 | i4;
        } else if ((i & 0x180000) == 0) {
            dirty |= composer.changed(num) ? 1048576 : 524288;
        }
        int zMask = i3 & 128;
        if (zMask != 0) {
            dirty |= 0xc00000;
        } else if ((i & 0xc00000) == 0) {
            dirty |= composer.changedBool(z) ? 8388608 : 4194304;
        }
        int modeMask = i3 & 256;
        if (modeMask != 0) {
            dirty |= 0x6000000;
        } else if ((i & 0x6000000) == 0) {
            dirty |= composer.changed(passwordMode) ? 67108864 : 33554432;
        }
        int configMask = i3 & 512;
        if (configMask != 0) {
            dirty |= 0x30000000;
        } else if ((i & 0x30000000) == 0) {
            dirty |= composer.changed(keyboardConfig) ? 536870912 : 268435456;
        }
        // 0x36 fills the keyboardHandlers and interactionSource slots of i2; only onValueChange
        // (0x180) is checked with the composer.
        int dirty2 = i2 | 0x36;
        int dirty3 = (i2 & 0x180) == 0 ? dirty2 | (composer.changedInstance(onValueChange) ? 256 : 128) : dirty2;
        String caption2;
        String note2;
        Integer num2;
        KeyboardConfig config2;
        KeyboardHandlers handlers2;
        InteractionState source2;
        PasswordMode mode2;
        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots. 306783378 is that value
        // minus 1, so equality needs bit 0 clear and every slot unchanged.
        if ((dirty & 0x12492493) == 306783378 && (dirty3 & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            caption2 = caption;
            note2 = note;
            num2 = num;
            config2 = keyboardConfig;
            handlers2 = keyboardHandlers;
            source2 = interactionSource;
            mode2 = passwordMode;
        } else {
            // Defaults are resolved only on a full run: no hint, no num, z true, PasswordMode.None
            // and KeyboardConfig.DEFAULT.
            if (hintMask != 0) {
                hint2 = null;
            }
            if (numMask != 0) {
                num2 = null;
            } else {
                num2 = num;
            }
            if (zMask != 0) {
                z = true;
            }
            if (modeMask != 0) {
                mode2 = PasswordMode.None;
            } else {
                mode2 = passwordMode;
            }
            if (configMask != 0) {
                config2 = KeyboardConfig.DEFAULT;
            } else {
                config2 = keyboardConfig;
            }
            handlers2 = KeyboardHandlers.DEFAULT;
            ComposeMarker empty = RememberSentinel.EMPTY;
            composer.startReplaceGroup(-497827345);
            Object remembered = composer.rememberedValue();
            source2 = (InteractionState) (remembered == empty ? ColorMath.rememberNew(composer) : remembered);
            composer.endGroup(false);
            // The cursor goes to the end of the text: "abc" gives the range 3..3.
            int length = text.length();
            EditorValue value = new EditorValue(TextRanges.of(length, length), 4, text);
            composer.startReplaceGroup(-497809794);
            // A new ValueChangeHandler wrapping onValueChange is built only when onValueChange
            // reported changed or on the first run.
            boolean changed = (dirty3 & 0x380) == 256;
            Object remembered2 = composer.rememberedValue();
            if (changed || remembered2 == empty) {
                remembered2 = new ValueChangeHandler(4, onValueChange);
                composer.updateRememberedValue(remembered2);
            }
            ValueCallback handler = (ValueCallback) remembered2;
            composer.endGroup(false);
            // Flags are remapped for valueTextField. (dirty << 3) & 0x70 moves the modifier slot
            // from position 0 to 1, and slot 0 stays empty so value is compared afresh. label
            // through keyboardConfig keep their positions, and the text slot is dropped. Only the
            // handlers and source slots of dirty3 go on, since onValueChange is replaced by the
            // wrapper.
            valueTextField(value, modifier, label, hint2, null, null, num2, z, mode2, config2, handlers2, source2, handler, composer,
                    ((dirty << 3) & 0x70) | (dirty & 0x380) | (dirty & 0x1c00) | (0xe000 & dirty) | (0x70000 & dirty) | (0x380000 & dirty)
                    | (0x1c00000 & dirty) | (0xe000000 & dirty) | (0x70000000 & dirty), dirty3 & 0x7e, 0);
            // After a full run the restart scope records caption and note as null; a skipped run
            // keeps the original arguments.
            caption2 = null;
            note2 = null;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original i, i2 and i3 are replayed, so defaults are resolved again on the next
            // run.
            scope.block = new TextFieldRestart(modifier, text, label, hint2, caption2, note2, num2, z, mode2, config2, handlers2, source2, onValueChange, i, i2, i3);
        }
    }

    /**
     * Full text field over an EditorValue. Bits in i3 mark defaulted parameters: 8 hint, 16
     * caption, 64 num, 256 passwordMode, 512 keyboardConfig, 1024 keyboardHandlers, 2048
     * interactionSource. label, note and z have no default bit. The field is drawn by
     * LabeledFieldFrame.frame with a TextFieldContent lambda holding the resolved values, the
     * chosen transform and the visibility state.
     */
    public static final void valueTextField(EditorValue value, UiModifier modifier, String label, String hint, String caption, String note, Integer num, boolean z, PasswordMode passwordMode, KeyboardConfig keyboardConfig, KeyboardHandlers keyboardHandlers, InteractionState interactionSource, ValueCallback onValueChange, ComposerState composer, int i, int i2, int i3) {
        // A null value fails here, before any group is started.
        CoreHelpers.requireParam(value, "value");
        composer.startRestartGroup(-1816007040);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        int hintMask = i3 & 8;
        String hint2;
        if (hintMask != 0) {
            dirty |= 3072;
            hint2 = hint;
        } else if ((i & 3072) == 0) {
            hint2 = hint;
            dirty |= composer.changed(hint) ? 2048 : 1024;
        } else {
            hint2 = hint;
        }
        int captionMask = i3 & 16;
        if (captionMask != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= composer.changed(caption) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composer.changed(note) ? 131072 : 65536;
        }
        int numMask = i3 & 64;
        if (numMask != 0) {
            dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            dirty |= composer.changed(num) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            dirty |= composer.changedBool(z) ? 8388608 : 4194304;
        }
        int modeMask = i3 & 256;
        if (modeMask != 0) {
            dirty |= 100663296;
        } else if ((i & 100663296) == 0) {
            dirty |= composer.changed(passwordMode) ? 67108864 : 33554432;
        }
        int configMask = i3 & 512;
        if (configMask != 0) {
            dirty |= 805306368;
        } else if ((i & 805306368) == 0) {
            dirty |= composer.changed(keyboardConfig) ? 536870912 : 268435456;
        }
        int handlersMask = i3 & 1024;
        int dirty2;
        if (handlersMask != 0) {
            dirty2 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            dirty2 = i2 | (composer.changed(keyboardHandlers) ? 4 : 2);
        } else {
            dirty2 = i2;
        }
        int sourceMask = i3 & 2048;
        if (sourceMask != 0) {
            dirty2 |= 48;
        } else if ((i2 & 48) == 0) {
            dirty2 |= composer.changed(interactionSource) ? 32 : 16;
        }
        int dirty3 = (i2 & 384) == 0 ? dirty2 | (composer.changedInstance(onValueChange) ? 256 : 128) : dirty2;
        String caption2;
        Integer num2;
        PasswordMode mode2;
        KeyboardConfig config2;
        KeyboardHandlers handlers2;
        InteractionState source2;
        // Same skip test as textField: bit 0 clear, each of the ten slots in dirty and the three
        // in dirty3 unchanged.
        if ((dirty & 306783379) == 306783378 && (dirty3 & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            caption2 = caption;
            num2 = num;
            mode2 = passwordMode;
            config2 = keyboardConfig;
            handlers2 = keyboardHandlers;
            source2 = interactionSource;
        } else {
            if (hintMask != 0) {
                hint2 = null;
            }
            if (captionMask != 0) {
                caption2 = null;
            } else {
                caption2 = caption;
            }
            if (numMask != 0) {
                num2 = null;
            } else {
                num2 = num;
            }
            if (modeMask != 0) {
                mode2 = PasswordMode.None;
            } else {
                mode2 = passwordMode;
            }
            if (configMask != 0) {
                config2 = KeyboardConfig.DEFAULT;
            } else {
                config2 = keyboardConfig;
            }
            if (handlersMask != 0) {
                handlers2 = KeyboardHandlers.DEFAULT;
            } else {
                handlers2 = keyboardHandlers;
            }
            ComposeMarker empty = RememberSentinel.EMPTY;
            // A remembered interaction source is created only when the caller defaulted it; a
            // supplied source is used as is.
            if (sourceMask != 0) {
                composer.startReplaceGroup(-497791953);
                Object remembered = composer.rememberedValue();
                source2 = (InteractionState) (remembered == empty ? ColorMath.rememberNew(composer) : remembered);
                composer.endGroup(false);
            } else {
                source2 = interactionSource;
            }
            composer.startReplaceGroup(-497787702);
            Object remembered2 = composer.rememberedValue();
            // The visibility state starts as false and persists across recompositions.
            // TextFieldContent receives the same state object, and the transform below reads it.
            if (remembered2 == empty) {
                remembered2 = ErrorDialogHelper.stateOf(Boolean.FALSE, ComposeMarker.structuralPolicy);
                composer.updateRememberedValue(remembered2);
            }
            Listener listener = (Listener) remembered2;
            composer.endGroup(false);
            // MAC addresses get their own mask; passwords are masked until toggled visible
            VisualTransform transform = mode2 == PasswordMode.MacAdress ? new MacAddressMask()
                    : !((Boolean) listener.getValue()).booleanValue() && mode2 == PasswordMode.PasswordToggle ? new PasswordMask() : ComposeMarker.noTransform;
            // Flags are rearranged into frame's order (modifier, z, label, note, caption,
            // content). (dirty >> 3) & 14 moves modifier to slot 0, and (dirty >> 18) & 112 moves
            // z from slot 7 to slot 1. label stays, (dirty >> 6) & 7168 moves note from slot 5 to
            // 3, and caption stays in slot 4. 196608 fills slot 5 for the content lambda.
            LabeledFieldFrame.frame(modifier, z, label, note, caption2,
                    ComposableLambdas.remember(2134374020, new TextFieldContent(mode2, hint2, value, z, source2, num2, transform, config2, handlers2, onValueChange, listener), composer), composer,
                    ((dirty >> 3) & 14) | 196608 | ((dirty >> 18) & 112) | (dirty & 896) | ((dirty >> 6) & 7168) | (dirty & 57344));
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // note is replayed as received, while the other arguments are the resolved values; i,
            // i2 and i3 are kept so defaults resolve again.
            scope.block = new TextFieldRestart(value, modifier, label, hint2, caption2, note, num2, z, mode2, config2, handlers2, source2, onValueChange, i, i2, i3);
        }
    }
}

/*
 * Renders one of thirty small Compose bodies, chosen by the integer each shared instance was built
 * with. A caller passes a Composer and a Number of change flags to invoke(), which switches on
 * screenIndex. Each branch first decides whether it may skip. If it does not skip, it emits its
 * content: a text from string resources or a literal, an icon, a button, a dialog helper call, or
 * a Box or Row layout node holding an image or an icon with text. Instances hold only the final
 * index, and each branch returns Unit.INSTANCE.
 */
package unnamed;

import com.zenlera.smarthome.R;

/**
 * Implements the two-argument Function2 shape Compose expects of a content lambda: the first
 * argument is the Composer and the second is the change-flags integer.
 */
public final class AccessKeyScreen implements Function2 {
    // Selects which composable body invoke() renders.
    public final int screenIndex;

    /**
     * Takes any int without checking it; values 0 to 28 hit their own case, while 29, negatives
     * and anything above 29 all render the default branch.
     */
    public AccessKeyScreen(int i) {
        this.screenIndex = i;
    }

    /**
     * Each constant's constructor argument is the case label it selects in invoke(). A new body
     * needs both a new case and a constant with an unused index.
     */
    public static final AccessKeyScreen KEYS_TITLE = new AccessKeyScreen(0);
    public static final AccessKeyScreen SMART_KEY_TITLE = new AccessKeyScreen(1);
    public static final AccessKeyScreen ORDER_ONLINE_TITLE = new AccessKeyScreen(2);
    public static final AccessKeyScreen KEY_IMAGE_PANEL = new AccessKeyScreen(3);
    public static final AccessKeyScreen ICON_BOX = new AccessKeyScreen(4);
    public static final AccessKeyScreen ACCESS_SETTINGS_TITLE = new AccessKeyScreen(5);
    public static final AccessKeyScreen ACCESS_SETTINGS_INFO_TITLE = new AccessKeyScreen(6);
    public static final AccessKeyScreen DEVICE_TYPE_INFO = new AccessKeyScreen(7);
    public static final AccessKeyScreen DEVICE_INFO = new AccessKeyScreen(8);
    public static final AccessKeyScreen SERIAL_NUMBER_INFO = new AccessKeyScreen(9);
    public static final AccessKeyScreen ADD_CAMERA_TOOLBAR = new AccessKeyScreen(10);
    public static final AccessKeyScreen CABINET_ABOUT = new AccessKeyScreen(11);
    public static final AccessKeyScreen CABINET_APP_VERSION = new AccessKeyScreen(12);
    public static final AccessKeyScreen CABINET_PRIVACY_POLICY = new AccessKeyScreen(13);
    public static final AccessKeyScreen CHEVRON_ICON = new AccessKeyScreen(14);
    /**
     * Cases 14 and 16 are identical, so this constant and CHEVRON_ICON render the same icon.
     */
    public static final AccessKeyScreen CABINET_DOCUMENTS = new AccessKeyScreen(15);
    public static final AccessKeyScreen CHEVRON_ICON_ALT = new AccessKeyScreen(16);
    public static final AccessKeyScreen CABINET_BALANCE = new AccessKeyScreen(17);
    public static final AccessKeyScreen CABINET_PAYMENT_COUNT = new AccessKeyScreen(18);
    /**
     * Case 19 only runs the skip check and emits nothing, with or without skipping.
     */
    public static final AccessKeyScreen EMPTY_SCREEN = new AccessKeyScreen(19);
    public static final AccessKeyScreen LOADING_INDICATOR = new AccessKeyScreen(20);
    public static final AccessKeyScreen KEY_PANEL_FRAME = new AccessKeyScreen(21);
    public static final AccessKeyScreen REGISTER_KEY_PANEL = new AccessKeyScreen(22);
    public static final AccessKeyScreen LINK_SMART_KEY_HINT = new AccessKeyScreen(23);
    public static final AccessKeyScreen ACTIVATE_BUTTON = new AccessKeyScreen(24);
    public static final AccessKeyScreen ENGINEER_WAITING = new AccessKeyScreen(25);
    public static final AccessKeyScreen MASTER_ARRIVING = new AccessKeyScreen(26);
    public static final AccessKeyScreen TOMORROW_LABEL = new AccessKeyScreen(27);
    /**
     * Like EMPTY_SCREEN, case 28 emits nothing.
     */
    public static final AccessKeyScreen EMPTY_CONTENT = new AccessKeyScreen(28);
    /**
     * Index 29 has no case label of its own and reaches the default branch. Any index above 28 not
     * given a new case would render this same panel.
     */
    public static final AccessKeyScreen ICON_IMAGE_PANEL = new AccessKeyScreen(29);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case returns on its own, so there is no fallthrough between branches.
        switch (this.screenIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // it may skip. For example, flags 6 give 6 & 3 = 2, so the body is skipped if
                // skipping() is true; flags 1 give 1 & 3 = 1, so the text is always emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    // Jumps to the end of the current group so the output from the previous
                    // composition stays in place instead of being emitted again.
                    composer.skipToGroupEnding();
                } else {
                    // Passes only the resolved string and the composer, leaving every other
                    // argument at its zero or null placeholder. 2046 is 0b11111111110, with only
                    // bit 0, the text slot, clear.
                    TextKt.Text(StringResources.stringResource(R.string.access_keys_title_keys, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnding();
                } else {
                    // The style comes from consume(LocalThemeColors) cast to Typography, and its
                    // body field is used. Reading the composition local here ties this text to
                    // whatever theme is provided above it. The final 2038 is 2046 minus 8, so bit
                    // 3 is cleared, which matches the non-default fourth argument.
                    TextKt.Text(StringResources.stringResource(R.string.access_keys_title_smart_key, composer2), null, null, ((Typography) composer2.consume(ThemeProviderKt.LocalThemeColors)).body, null, 0, 0, false, 0, 0, null, composer2, 0, 0, 2038);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.skipping()) {
                    composer3.skipToGroupEnding();
                } else {
                    // Same shape as case 1, including the themed body style and the 2038 mask,
                    // with a different string resource.
                    TextKt.Text(StringResources.stringResource(R.string.access_keys_title_order_online, composer3), null, null, ((Typography) composer3.consume(ThemeProviderKt.LocalThemeColors)).body, null, 0, 0, false, 0, 0, null, composer3, 0, 0, 2038);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.skipping()) {
                    composer4.skipToGroupEnding();
                } else {
                    // The steps through endBlock(true) open a single Box node and apply its
                    // settings by hand. The order matters: policy, hash, density and modifier are
                    // gathered first, then the node is started and the setters run against it.
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // TopStart places children at the top-left by default. The false argument is
                    // the second parameter of the well-known rememberBoxMeasurePolicy,
                    // propagateMinConstraints.
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
                    // Read before startNode, so the hash identifies this call site in the
                    // composition and not the child node.
                    int hash = composer4.compoundKeyHash;
                    Density density = composer4.currentDensity();
                    // Resolves the plain companion modifier against this composer so the result
                    // can be set on the node below.
                    MaterializedModifier modifierMaterialize = Layouts.materialize(composer4, modifierCompanion);
                    ComposeStatics.INSTANCE.getClass();
                    NodeFactory constructor = ComposeKeys.Constructor;
                    // Only a NodeApplier can receive layout nodes. For any other applier the
                    // branch calls invalidApplier and then throws, so no node is started.
                    if (!(composer4.applier instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    // startNode must precede createNode or useNode, and it is balanced by
                    // endBlock(true) at the end of the branch.
                    composer4.startNode();
                    // On first insertion a fresh node comes from the Constructor factory; on
                    // recomposition useNode reuses the existing node, so its state carries over.
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    // These setters target the node just started, so they must stay between
                    // startNode and endBlock.
                    AutofillUtils.setValue(composer4, ComposeKeys.SetMeasurePolicy, measurePolicyRememberBoxMeasurePolicy);
                    AutofillUtils.setValue(composer4, ComposeKeys.SetDensity, density);
                    // The composition-locals key is refreshed on first insertion, or when the
                    // remembered value differs from the current hash. For example, a remembered 17
                    // against a hash of 42 triggers the update, while 42 against 42 does not.
                    if (composer4.inserting || !Equality.areEqual(composer4.rememberedValue(), hash)) {
                        CompositionKeyUpdater.updateCompositionKey(hash, composer4, hash, ComposeKeys.SetResolvedCompositionLocals);
                    }
                    AutofillUtils.setValue(composer4, ComposeKeys.SetModifier, modifierMaterialize);
                    androidx.compose.foundation.layout.b bVar = androidx.compose.foundation.layout.b.a;
                    // Draws a painter loaded from a numeric drawable id with an empty content
                    // description. The flags argument is 48, and the modifier is built from the
                    // companion with 157, 118 and Alignments.Center.
                    UiUtils.IconLabel(PainterResources.painterResource(2131231248, composer4, 0), "", bVar.a(androidx.compose.foundation.layout.c.j(modifierCompanion, 157, 118), Alignments.Center), null, null, 0.0f, null, composer4, 48, 120);
                    // Closes the node opened by startNode; without this the Box would swallow the
                    // siblings that follow it.
                    composer4.endBlock(true);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.skipping()) {
                    composer5.skipToGroupEnding();
                } else {
                    // Passes a numeric drawable id and a modifier built from the companion with
                    // 48, leaving the colour at 0L.
                    IconKt.Icon(2131231070, androidx.compose.foundation.layout.c.f(ModifierCompanion.INSTANCE, 48), 0L, composer5, 48, 12);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.skipping()) {
                    composer6.skipToGroupEnding();
                } else {
                    // Cases 5 through 18 that emit text all use the same unstyled call with mask
                    // 2046; only the string resource differs.
                    TextKt.Text(StringResources.stringResource(R.string.access_key_settings_title, composer6), null, null, 0L, null, 0, 0, false, 0, 0, null, composer6, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.skipping()) {
                    composer7.skipToGroupEnding();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.access_key_settings_info_title, composer7), null, null, 0L, null, 0, 0, false, 0, 0, null, composer7, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.skipping()) {
                    composer8.skipToGroupEnding();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.access_key_settings_info_device_type, composer8), null, null, 0L, null, 0, 0, false, 0, 0, null, composer8, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.skipping()) {
                    composer9.skipToGroupEnding();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.access_key_settings_info_device, composer9), null, null, 0L, null, 0, 0, false, 0, 0, null, composer9, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.skipping()) {
                    composer10.skipToGroupEnding();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.access_key_settings_info_device_serial_number, composer10), null, null, 0L, null, 0, 0, false, 0, 0, null, composer10, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.skipping()) {
                    composer11.skipToGroupEnding();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.add_camera_process_screen_toolbar_text, composer11), null, null, 0L, null, 0, 0, false, 0, 0, null, composer11, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.skipping()) {
                    composer12.skipToGroupEnding();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.cabinet_title_about, composer12), null, null, 0L, null, 0, 0, false, 0, 0, null, composer12, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.skipping()) {
                    composer13.skipToGroupEnding();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.cabinet_title_app_version, composer13), null, null, 0L, null, 0, 0, false, 0, 0, null, composer13, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.skipping()) {
                    composer14.skipToGroupEnding();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.cabinet_title_privacy_policy, composer14), null, null, 0L, null, 0, 0, false, 0, 0, null, composer14, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.skipping()) {
                    composer15.skipToGroupEnding();
                } else {
                    // The null second argument gives the icon no description. Mask 14 is 0b1110,
                    // leaving only the drawable argument as explicit.
                    IconKt.Icon(R.drawable.ic_right, null, 0L, composer15, 0, 14);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.skipping()) {
                    composer16.skipToGroupEnding();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.cabinet_title_documents, composer16), null, null, 0L, null, 0, 0, false, 0, 0, null, composer16, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.skipping()) {
                    composer17.skipToGroupEnding();
                } else {
                    IconKt.Icon(R.drawable.ic_right, null, 0L, composer17, 0, 14);
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.skipping()) {
                    composer18.skipToGroupEnding();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.cabinet_title_balance, composer18), null, null, 0L, null, 0, 0, false, 0, 0, null, composer18, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.skipping()) {
                    composer19.skipToGroupEnding();
                } else {
                    TextKt.Text(StringResources.stringResource(R.string.cabinet_title_payment_count, composer19), null, null, 0L, null, 0, 0, false, 0, 0, null, composer19, 0, 0, 2046);
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                // The else branch is absent, so both paths return without emitting anything.
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.skipping()) {
                    composer20.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.skipping()) {
                    composer21.skipToGroupEnding();
                } else {
                    // Wraps the remember step in a replace group with a fixed key, so the stored
                    // slot is found at the same position on later compositions.
                    composer21.startReplaceGroup(-141981781);
                    Object objRememberedValue = composer21.rememberedValue();
                    // ComposerDefaults.Empty marks a slot with nothing stored yet. On first
                    // composition ActionLambda(17) is created and saved; afterwards the same
                    // instance is read back.
                    if (objRememberedValue == ComposerDefaults.Empty) {
                        objRememberedValue = new ActionLambda(17);
                        composer21.updateRememberedValue(objRememberedValue);
                    }
                    // Reusing one remembered instance keeps the click handler identical across
                    // recompositions, so TextButton is not handed a new lambda each time.
                    Function0 onClick = (Function0) objRememberedValue;
                    // Closes only the replace group, not a node. The button is therefore emitted
                    // after the group rather than inside it.
                    composer21.endBlock(false);
                    // The composer argument 6 and the final 6 are passed unchanged alongside the
                    // remembered onClick.
                    TextButtonKt.TextButton(onClick, null, 0L, composer21, 6, 6);
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.skipping()) {
                    composer22.skipToGroupEnding();
                } else {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    // Same Box sequence as case 3, with a different drawable and modifier
                    // arguments.
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
                    int hash2 = composer22.compoundKeyHash;
                    Density density2 = composer22.currentDensity();
                    MaterializedModifier modifierMaterialize2 = Layouts.materialize(composer22, modifierCompanion2);
                    ComposeStatics.INSTANCE.getClass();
                    NodeFactory constructor2 = ComposeKeys.Constructor;
                    if (!(composer22.applier instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer22.startNode();
                    if (composer22.inserting) {
                        composer22.createNode(constructor2);
                    } else {
                        composer22.useNode();
                    }
                    AutofillUtils.setValue(composer22, ComposeKeys.SetMeasurePolicy, measurePolicyRememberBoxMeasurePolicy2);
                    AutofillUtils.setValue(composer22, ComposeKeys.SetDensity, density2);
                    // Same key-refresh rule as in case 3: update on insertion or when the hash
                    // changes.
                    if (composer22.inserting || !Equality.areEqual(composer22.rememberedValue(), hash2)) {
                        CompositionKeyUpdater.updateCompositionKey(hash2, composer22, hash2, ComposeKeys.SetResolvedCompositionLocals);
                    }
                    AutofillUtils.setValue(composer22, ComposeKeys.SetModifier, modifierMaterialize2);
                    androidx.compose.foundation.layout.b bVar2 = androidx.compose.foundation.layout.b.a;
                    // The modifier is built with 0.0f, 140 and 1 before being centred, unlike the
                    // 157 by 118 call in case 3.
                    UiUtils.IconLabel(PainterResources.painterResource(2131231295, composer22, 0), "", bVar2.a(androidx.compose.foundation.layout.c.d(modifierCompanion2, 0.0f, 140, 1), Alignments.Center), null, null, 0.0f, null, composer22, 48, 120);
                    composer22.endBlock(true);
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.skipping()) {
                    composer23.skipToGroupEnding();
                } else {
                    // Builds a Row instead of a Box: children are centred vertically and spaced by
                    // 6, and 54 is passed as flags to rowMeasurePolicy.
                    Vertical centerVertically = Alignments.CenterVertically;
                    SpacedArrangement spacedArrangement = Arrangements.spacedBy(6);
                    ModifierCompanion modifierCompanion4 = ModifierCompanion.INSTANCE;
                    // The Row policy replaces the Box policy, but the node start, setter and
                    // endBlock sequence below follows the same order.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedArrangement, centerVertically, composer23, 54);
                    int hash4 = composer23.compoundKeyHash;
                    Density density4 = composer23.currentDensity();
                    MaterializedModifier modifierMaterialize4 = Layouts.materialize(composer23, modifierCompanion4);
                    ComposeStatics.INSTANCE.getClass();
                    NodeFactory constructor4 = ComposeKeys.Constructor;
                    if (!(composer23.applier instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer23.startNode();
                    if (composer23.inserting) {
                        composer23.createNode(constructor4);
                    } else {
                        composer23.useNode();
                    }
                    AutofillUtils.setValue(composer23, ComposeKeys.SetMeasurePolicy, rowMeasurePolicy);
                    AutofillUtils.setValue(composer23, ComposeKeys.SetDensity, density4);
                    if (composer23.inserting || !Equality.areEqual(composer23.rememberedValue(), hash4)) {
                        CompositionKeyUpdater.updateCompositionKey(hash4, composer23, hash4, ComposeKeys.SetResolvedCompositionLocals);
                    }
                    AutofillUtils.setValue(composer23, ComposeKeys.SetModifier, modifierMaterialize4);
                    // The icon and text are the Row's two children, in that order, laid out left
                    // to right with the 6 spacing between them.
                    IconKt.Icon(R.drawable.ic_key_bold, null, 0L, composer23, 0, 14);
                    // Literal text rather than a string resource, so changing it means editing
                    // this line. Flags are 6 here, where the resource-based calls pass 0.
                    TextKt.Text("Зарегистрируйте ключ в квартире", null, null, 0L, null, 0, 0, false, 0, 0, null, composer23, 6, 0, 2046);
                    composer23.endBlock(true);
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.skipping()) {
                    composer24.skipToGroupEnding();
                } else {
                    // Another literal string passed straight to Text with flags 6 and the default
                    // mask.
                    TextKt.Text("Привяжите умный ключ к вашему адресу для более надёжного входа", null, null, 0L, null, 0, 0, false, 0, 0, null, composer24, 6, 0, 2046);
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.skipping()) {
                    composer25.skipToGroupEnding();
                } else {
                    // A literal label with flags 6. Mask 254 is 0b11111110, leaving only the first
                    // argument explicit.
                    ButtonKt.Button("Activate", null, null, null, false, false, null, null, composer25, 6, 254);
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.skipping()) {
                    composer26.skipToGroupEnding();
                } else {
                    // Literal text with the same flags and mask as cases 23 and 26.
                    TextKt.Text("Ожидайте инженера", null, null, 0L, null, 0, 0, false, 0, 0, null, composer26, 6, 0, 2046);
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.skipping()) {
                    composer27.skipToGroupEnding();
                } else {
                    TextKt.Text("Скоро к вам приедет мастер для установки устройств", null, null, 0L, null, 0, 0, false, 0, 0, null, composer27, 6, 0, 2046);
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.skipping()) {
                    composer28.skipToGroupEnding();
                } else {
                    // Calls the dialog helper with a literal first argument and ColorToken.GREEN.
                    // The flags are 3078 and the mask is 22.
                    AlertDialogHelper.showDialog("Завтра", null, null, ColorToken.GREEN, null, composer28, 3078, 22);
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.skipping()) {
                    composer29.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            default:
                // Reached for index 29 and for any index without its own case.
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.skipping()) {
                    composer30.skipToGroupEnding();
                } else {
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.INSTANCE;
                    // Third copy of the Box node sequence from case 3; the differences are in the
                    // image call below.
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
                    int hash3 = composer30.compoundKeyHash;
                    Density density3 = composer30.currentDensity();
                    MaterializedModifier modifierMaterialize3 = Layouts.materialize(composer30, modifierCompanion3);
                    ComposeStatics.INSTANCE.getClass();
                    NodeFactory constructor3 = ComposeKeys.Constructor;
                    if (!(composer30.applier instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer30.startNode();
                    if (composer30.inserting) {
                        composer30.createNode(constructor3);
                    } else {
                        composer30.useNode();
                    }
                    AutofillUtils.setValue(composer30, ComposeKeys.SetMeasurePolicy, measurePolicyRememberBoxMeasurePolicy3);
                    AutofillUtils.setValue(composer30, ComposeKeys.SetDensity, density3);
                    // Same insertion-or-hash-change rule as the other two Box branches.
                    if (composer30.inserting || !Equality.areEqual(composer30.rememberedValue(), hash3)) {
                        CompositionKeyUpdater.updateCompositionKey(hash3, composer30, hash3, ComposeKeys.SetResolvedCompositionLocals);
                    }
                    AutofillUtils.setValue(composer30, ComposeKeys.SetModifier, modifierMaterialize3);
                    androidx.compose.foundation.layout.b bVar3 = androidx.compose.foundation.layout.b.a;
                    // Unlike cases 3 and 21, the content description here is null, and the
                    // modifier uses 16 with Alignments.TopEnd instead of Center.
                    UiUtils.IconLabel(PainterResources.painterResource(2131231287, composer30, 0), null, bVar3.a(androidx.compose.foundation.layout.a.i(modifierCompanion3, 16), Alignments.TopEnd), null, null, 0.0f, null, composer30, 48, 120);
                    composer30.endBlock(true);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Renders one of six lazy-list item bodies chosen by caseIndex, and reads state, onSearch and
 * onRefresh as a different type in each case. Case 0 and the default branch lay out a column of
 * texts above a row of search and refresh buttons, disabled while the WiFi list loads. Case 1
 * draws a WiFi row, case 2 a clickable list item, case 3 a camera status entry with two remembered
 * callbacks, and case 4 a settings button with an optional tooltip. Each branch first tests the
 * change flags and skips when the composer allows it. Each branch returns Unit. Every node opened
 * with startNode is closed by endGroup(true) in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.zenlera.smarthome.R;

public final class WifiScreenItemLambda implements ItemRenderer {
    /**
     * Picks the branch in renderItem; the three-argument constructor fixes it at 4, and any value
     * outside 0 to 4 reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Read as a Function0 callback in cases 0, 4 and default, a Modifier2 in case 1, an ItemIcon
     * in case 2 and a Function1 in case 3.
     */
    public final Object onRefresh;
    /**
     * Cast to Function0 in cases 0, 2, 4 and default, and to Function1 in cases 1 and 3.
     */
    public final Function onSearch;
    /**
     * Cast to WifiListState, WifiItem, String, CameraItemWrapper, ScreenState or
     * WifiConnectionState for cases 0 to 4 and default respectively.
     */
    public final Object state;

    /**
     * Binds to case 4, so screenState supplies the showTooltip flag read there; onSearch drives
     * the settings button and onRefresh the tooltip.
     */
    public WifiScreenItemLambda(Function0 onSearch, ScreenState screenState, Function0 onRefresh) {
        this.caseIndex = 4;
        this.onSearch = onSearch;
        this.state = screenState;
        this.onRefresh = onRefresh;
    }

    /**
     * The caller must pass objects matching the casts that the chosen caseIndex performs, or
     * renderItem throws ClassCastException.
     */
    public WifiScreenItemLambda(Object state, Function onSearch, Object onRefresh, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.onSearch = onSearch;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object renderItem(Object scope, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                ListItemScope itemScope = (ListItemScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skips only when the 1 bit is clear, the 16 bit is set and the composer reports
                // it may skip: changed 16 can skip, while 17 or 0 recomposes the whole body.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.ensureCompositionOnly();
                } else {
                    float spacing = 12;
                    LayoutSpec columnSpacing = LayoutDistribution.createLayout(spacing);
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, Alignments.verticalCenter, composer, 6);
                    // Read before startNode and compared below against the remembered value to
                    // decide whether the node's key must be rewritten.
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalValues columnLocals = composer.getLocalValues();
                    Modifier2 columnModifier = ModifierMaterializer.materializeModifier(composer, modifier);
                    ComposeStatics.instance.getClass();
                    NodeFactory nodeFactory = ComposeKeys.composeFactory;
                    // The result is kept and reused for the row node's check further down instead
                    // of being read again.
                    boolean validApplier = composer.applier instanceof Applier;
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        // Reached only if invalidApplier returns, so control never goes on with a
                        // wrong applier.
                        throw null;
                    }
                    // Emit the column node and apply its measure policy, locals and modifier
                    composer.startNode();
                    // While inserting, a fresh node is built from the factory; on recomposition
                    // the existing node is reused and only updated below.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                    AutofillUtils.set(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdater setDensity = ComposeKeys.setDensity;
                    AutofillUtils.set(composer, setDensity, columnLocals);
                    NodeUpdater setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
                    // The key is written only on insertion or when the remembered value differs
                    // from the current hash, so an unchanged node gets no extra write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        CancellationHelper.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    NodeUpdater setModifier = ComposeKeys.setModifier;
                    AutofillUtils.set(composer, setModifier, columnModifier);
                    String toolbarText = ComposeResources.stringResource(R.string.connect_wifi_private_camera_screen_toolbar, composer);
                    ThemeLocal colorSetLocal = ThemeProviderKt.localSpacing;
                    TextColor toolbarColor = ((ThemeColorSet) composer.consume(colorSetLocal)).primaryText;
                    ThemeLocal paletteLocal = ThemeProviderKt.localThemeColors;
                    long toolbarFontSize = ((ThemePalette) composer.consume(paletteLocal)).fontSize;
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    float textTopPadding = 18;
                    AppTexts.Text(toolbarText, androidx.compose.foundation.layout.a.m(fillWidth, 0.0F, textTopPadding, 0.0F, 0.0F, 13), toolbarColor, toolbarFontSize, null, 3, 0, false, 0, 0, null, composer, 0x30, 0, 2000);
                    String listTitleText = ComposeResources.stringResource(R.string.connect_wifi_private_camera_screen_wifi_list_title, composer);
                    TextColor listTitleColor = ((ThemeColorSet) composer.consume(colorSetLocal)).secondaryText;
                    long listTitleFontSize = ((ThemePalette) composer.consume(paletteLocal)).fontSize;
                    AppTexts.Text(listTitleText, androidx.compose.foundation.layout.a.m(fillWidth, 0.0F, textTopPadding, 0.0F, 0.0F, 13), listTitleColor, listTitleFontSize, null, 1, 0, false, 0, 0, null, composer, 0x30, 0, 2000);
                    LayoutSpec rowSpacing = LayoutDistribution.createLayout(spacing);
                    Modifier2 rowModifierBase = androidx.compose.foundation.layout.a.m(modifier, 0.0F, 0.0F, 0.0F, spacing, 7);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(rowSpacing, Alignments.horizontalStart, composer, 6);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalValues rowLocals = composer.getLocalValues();
                    Modifier2 rowModifier = ModifierMaterializer.materializeModifier(composer, rowModifierBase);
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // The row node opens inside the still-open column, so the buttons below become
                    // the column's last child.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    AutofillUtils.set(composer, setMeasurePolicy, rowPolicy);
                    AutofillUtils.set(composer, setDensity, rowLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CancellationHelper.updateCompositeKey(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    AutofillUtils.set(composer, setModifier, rowModifier);
                    WeightedRowScope rowScope = WeightedRowScope.instance;
                    ButtonSize buttonSize = ButtonSize.MEDIUM;
                    ButtonStyle buttonStyle = ButtonStyle.SECONDARY;
                    String searchText = ComposeResources.stringResource(R.string.another_network_button, composer);
                    WifiListState wifiListState = (WifiListState) this.state;
                    // Both buttons follow one rule: disabled while loadingWifiList is true,
                    // enabled otherwise.
                    boolean searchEnabled = !wifiListState.loadingWifiList;
                    // Equal weights of 1.0 split the row's width evenly between the search and
                    // refresh buttons.
                    Modifier2 searchModifier = FlowableKt.weight(rowScope, modifier, 1.0F);
                    ButtonsKt.ActionButton(searchText, R.drawable.ic_search, searchModifier, buttonSize, buttonStyle, false, searchEnabled, null, (Function0) this.onSearch, composer, 27648, 160);
                    String refreshText = ComposeResources.stringResource(R.string.refresh_button, composer);
                    boolean refreshEnabled = !wifiListState.loadingWifiList;
                    Modifier2 refreshModifier = FlowableKt.weight(rowScope, modifier, 1.0F);
                    ButtonsKt.ActionButton(refreshText, R.drawable.ic_refresh_2, refreshModifier, buttonSize, buttonStyle, false, refreshEnabled, null, (Function0) this.onRefresh, composer, 27648, 160);
                    // The first call closes the row node and the second the column, in reverse
                    // order of their startNode calls; dropping either leaves the group stack
                    // unbalanced.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }

                // Every branch returns Unit, whether it skipped or composed.
                return Unit.INSTANCE;
            }
            case 1: {
                ListItemScope itemScope = (ListItemScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // When the 2 and 4 bits are both clear the caller has not said whether itemScope
                // changed, so the composer is asked and 4 (changed) or 2 (same) is added.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }

                // For example, changed 16 with an unchanged scope becomes 18 and may skip; with a
                // changed scope it becomes 20, and 20 & 0x13 is 16, so the row recomposes.
                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.ensureCompositionOnly();
                } else {
                    WifiItem wifiItem = (WifiItem) this.state;
                    // In this case onRefresh holds a Modifier2 and is handed together with
                    // itemScope to itemModifier.
                    Modifier2 itemModifier = ItemModifiers.itemModifier(itemScope, (Modifier2) this.onRefresh);
                    WifiItemKt.WifiItemRow(wifiItem, (Function1) this.onSearch, itemModifier, composer, 0);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.b listItemScope = (androidx.compose.foundation.layout.b) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(listItemScope, "$this$ListItem");
                // Same scope-change probe as case 1, followed by the same skip test.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(listItemScope) ? 4 : 2;
                }

                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.ensureCompositionOnly();
                } else {
                    Modifier2 itemModifier = listItemScope.b();
                    // The replaceable group keeps the remembered callback in a fixed slot and is
                    // closed by the endGroup(false) below.
                    composer.startReplaceableGroup(671386437);
                    Function0 onClick = (Function0) this.onSearch;
                    boolean clickChanged = composer.changed(onClick);
                    Object clickCallback = composer.rememberedValue();
                    // The wrapper is rebuilt only when onClick changed or the slot is still empty
                    // on first composition; otherwise the stored instance is reused, so ListItem
                    // gets a stable callback.
                    if (clickChanged || clickCallback == ComposerDefaults.empty) {
                        clickCallback = new FunctionWrapper(4, onClick);
                        composer.updateRememberedValue(clickCallback);
                    }
                    Function0 onItemClick = (Function0) clickCallback;
                    composer.endGroup(false);
                    ItemIcon icon = (ItemIcon) this.onRefresh;
                    // Here state holds the item's String text and onRefresh its icon.
                    AppListItems.ListItem((String) this.state, onItemClick, itemModifier, icon, composer, 0);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                ItemScope itemScope = (ItemScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Same skip rule as case 0, with no probe of itemScope.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.ensureCompositionOnly();
                } else {
                    CameraItemWrapper item = (CameraItemWrapper) this.state;
                    // The wrapper is cast again to CameraItem, so state must be a CameraItem for
                    // this case.
                    CameraItem cameraItem = (CameraItem) item;
                    CameraConnectionType connectionType = cameraItem.connectionType;
                    CameraConnectionType privateType = CameraConnectionType.PRIVATE;
                    Modifier2 itemModifier = ModifierCompanion.instance;
                    // Private and intercom cameras get extra top padding
                    if (connectionType == privateType || connectionType == CameraConnectionType.INTERCOM) {
                        itemModifier = androidx.compose.foundation.layout.a.m(itemModifier, 0f, 16, 0f, 0f, 13);
                    }

                    composer.startReplaceableGroup(-1090267542);
                    Function1 firstHandler = (Function1) this.onSearch;
                    // The non-short-circuit | runs both checks every time, and a new
                    // CameraItemCallback is built when either the handler or the item instance
                    // differs.
                    boolean firstChanged = composer.changed(firstHandler) | composer.changedInstance(item);
                    Object firstCallback = composer.rememberedValue();
                    SlotMarker empty = ComposerDefaults.empty;
                    if (firstChanged || firstCallback == empty) {
                        firstCallback = new CameraItemCallback(firstHandler, (CameraItem) item, 3);
                        composer.updateRememberedValue(firstCallback);
                    }
                    Function0 firstAction = (Function0) firstCallback;
                    composer.endGroup(false);

                    // A second group with its own key keeps this remembered callback apart from
                    // the first.
                    composer.startReplaceableGroup(-1090263247);
                    Function1 secondHandler = (Function1) this.onRefresh;
                    boolean secondChanged = composer.changed(secondHandler) | composer.changedInstance(item);
                    Object secondCallback = composer.rememberedValue();
                    if (secondChanged || secondCallback == empty) {
                        secondCallback = new CameraItemCallback(secondHandler, (CameraItem) item, 4);
                        composer.updateRememberedValue(secondCallback);
                    }
                    Function0 secondAction = (Function0) secondCallback;
                    composer.endGroup(false);

                    // Both callbacks go on together and stay the same instances across
                    // recompositions until their inputs change.
                    ServiceStatusUi.content(cameraItem, itemModifier, firstAction, secondAction, composer, 0);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                ItemScope itemScope = (ItemScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.ensureCompositionOnly();
                } else {
                    LayoutSpec layoutSpacing = LayoutDistribution.createLayout(12);
                    VerticalAlignment alignment = Alignments.verticalTop;

                    Modifier2 layoutModifierBase = androidx.compose.foundation.layout.a.k(ModifierCompanion.instance, 0f, 16, 1);
                    ColumnMeasurePolicy layoutPolicy = ColumnLayout.measurePolicy(layoutSpacing, alignment, composer, 54);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalValues locals = composer.getLocalValues();
                    Modifier2 layoutModifier = ModifierMaterializer.materializeModifier(composer, layoutModifierBase);
                    ComposeStatics.instance.getClass();
                    NodeFactory nodeFactory = ComposeKeys.composeFactory;

                    if (!(composer.applier instanceof Applier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    AutofillUtils.set(composer, ComposeKeys.setMeasurePolicy, layoutPolicy);
                    AutofillUtils.set(composer, ComposeKeys.setDensity, locals);
                    NodeUpdater setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CancellationHelper.updateCompositeKey(keyHash, composer, keyHash, setCompositeKeyHash);
                    }

                    AutofillUtils.set(composer, ComposeKeys.setModifier, layoutModifier);
                    String settingsText = ComposeResources.stringResource(R.string.screen_settings_button_title, composer);
                    ButtonStyle buttonStyle = ButtonStyle.SECONDARY;
                    // onSearch is the click action of the settings button.
                    ButtonsKt.PrimaryActionButton(settingsText, null, ButtonSize.BIG, buttonStyle, false, false, null, (Function0) this.onSearch, composer, 0xD80, 114);

                    // The group brackets the optional tooltip, so the slot layout has the same
                    // shape whether or not the tooltip shows.
                    composer.startReplaceableGroup(-1090175890);
                    if (((ScreenState) this.state).showTooltip) {
                        String tooltipText = ComposeResources.stringResource(R.string.screen_settings_tooltip_text, composer);
                        TooltipPlacement placement = TooltipPlacement.TopCentre;
                        float tooltipOffset = 48;
                        Integer icon = R.drawable.ic_settings;
                        // The offset argument works out to 48 + 48 = 96, and onRefresh is passed
                        // as the tooltip's callback.
                        Tooltips.Tooltip(tooltipOffset + tooltipOffset, 0x6180, composer, (Function0) this.onRefresh, placement, icon, tooltipText, false);
                    }

                    // Closes the tooltip group; the following endGroup(true) closes the column
                    // node opened above.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }

                return Unit.INSTANCE;
            }
            default: {
                ListItemScope itemScope = (ListItemScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Same skip rule as case 0: changed 16 can skip when allowed, and 17 recomposes.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.ensureCompositionOnly();
                } else {
                    float spacing = 12;
                    LayoutSpec columnSpacing = LayoutDistribution.createLayout(spacing);
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, Alignments.verticalCenter, composer, 6);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalValues columnLocals = composer.getLocalValues();
                    Modifier2 columnModifier = ModifierMaterializer.materializeModifier(composer, modifier);
                    ComposeStatics.instance.getClass();
                    NodeFactory nodeFactory = ComposeKeys.composeFactory;
                    boolean validApplier = composer.applier instanceof Applier;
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

                    NodeUpdater setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                    AutofillUtils.set(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdater setDensity = ComposeKeys.setDensity;
                    AutofillUtils.set(composer, setDensity, columnLocals);
                    NodeUpdater setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        CancellationHelper.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }

                    NodeUpdater setModifier = ComposeKeys.setModifier;
                    AutofillUtils.set(composer, setModifier, columnModifier);
                    WifiConnectionState connectionState = (WifiConnectionState) this.state;
                    // Three exclusive branches: a loading indicator while the connected network
                    // loads, a connected-WiFi button when one is known, and nothing otherwise.
                    if (connectionState.loadingConnectedWifi) {
                        // Each branch opens a group with its own key, so moving between loading,
                        // connected and empty swaps groups instead of reusing slots laid out for
                        // another branch.
                        composer.startReplaceableGroup(438424796);
                        LoadingIndicators.LoadingIndicator(0, composer);
                        composer.endGroup(false);
                    } else if (connectionState.connectedWifi != null) {
                        composer.startReplaceableGroup(438561475);
                        // The connected button's modifier is built with the same spacing value of
                        // 12 used for the column.
                        Modifier2 connectedModifier = androidx.compose.foundation.layout.a.m(modifier, 0f, spacing, 0f, 0f, 13);
                        composer.startReplaceableGroup(-1371322506);
                        boolean stateChanged = composer.changed(connectionState);
                        Object connectedCallback = composer.rememberedValue();
                        if (stateChanged || connectedCallback == ComposerDefaults.empty) {
                            // The action captures connectionState and is rebuilt only when that
                            // state changed or the slot is empty.
                            connectedCallback = new ConnectedWifiAction(1, connectionState);
                            composer.updateRememberedValue(connectedCallback);
                        }
                        Function1 connectedAction = (Function1) connectedCallback;
                        composer.endGroup(false);

                        ComposeResources.ConnectedWifiButton(connectedModifier, null, connectedAction, composer, 6, 2);

                        composer.endGroup(false);
                    } else {
                        // An empty group is still emitted, so this branch has its own key like the
                        // other two.
                        composer.startReplaceableGroup(439841527);
                        composer.endGroup(false);
                    }

                    String networksText = ComposeResources.stringResource(R.string.available_networks, composer);
                    TextColor networksColor = ((ThemeColorSet) composer.consume(ThemeProviderKt.localSpacing)).secondaryText;
                    long networksFontSize = ((ThemePalette) composer.consume(ThemeProviderKt.localThemeColors)).fontSize;
                    AppTexts.Text(networksText, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.a, 0f, 18, 0f, 0f, 13), networksColor, networksFontSize, null, 1, 0, false, 0, 0, null, composer, 0x30, 0, 2000);
                    LayoutSpec rowSpacing = LayoutDistribution.createLayout(spacing);
                    Modifier2 rowModifierBase = androidx.compose.foundation.layout.a.m(modifier, 0.0F, 0.0F, 0.0F, spacing, 7);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(rowSpacing, Alignments.horizontalStart, composer, 6);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalValues rowLocals = composer.getLocalValues();
                    Modifier2 rowModifier = ModifierMaterializer.materializeModifier(composer, rowModifierBase);
                    // Reuses the applier result from the column check.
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
                    AutofillUtils.set(composer, setMeasurePolicy, rowPolicy);
                    AutofillUtils.set(composer, setDensity, rowLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CancellationHelper.updateCompositeKey(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    AutofillUtils.set(composer, setModifier, rowModifier);
                    WeightedRowScope rowScope = WeightedRowScope.instance;
                    ButtonSize buttonSize = ButtonSize.MEDIUM;
                    ButtonStyle buttonStyle = ButtonStyle.SECONDARY;
                    String searchText = ComposeResources.stringResource(R.string.another_network_button, composer);
                    // One flag serves both buttons, so search and refresh are disabled together
                    // while loadingWifiList is true.
                    boolean buttonsEnabled = !connectionState.loadingWifiList;
                    Modifier2 searchModifier = FlowableKt.weight(rowScope, modifier, 1.0F);
                    ButtonsKt.ActionButton(searchText, R.drawable.ic_search, searchModifier, buttonSize, buttonStyle, false, buttonsEnabled, null, (Function0) this.onSearch, composer, 27648, 160);
                    String refreshText = ComposeResources.stringResource(R.string.refresh_button, composer);
                    Modifier2 refreshModifier = FlowableKt.weight(rowScope, modifier, 1.0F);
                    // 0x6C00 equals 27648, the same flag value passed for the search button.
                    ButtonsKt.ActionButton(refreshText, R.drawable.ic_refresh_2, refreshModifier, buttonSize, buttonStyle, false, buttonsEnabled, null, (Function0) this.onRefresh, composer, 0x6C00, 160);
                    // Closes the row and then the column node, mirroring the two startNode calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }

                return Unit.INSTANCE;
            }
        }
    }
}

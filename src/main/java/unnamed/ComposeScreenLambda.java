/*
 * Runs one of twenty-four bodies chosen by lambdaId, each working on the single captured object.
 * Most bodies are composable: p1 is the composer and p2 carries change flags, and each body either
 * emits UI or calls skipToGroupEnding when it may skip. The screen branches take an activity's
 * view-model state, collected through the composer, and pass it into a content object that
 * AppTheme receives. Other branches draw text, icons, progress indicators, a player view or
 * hand-built column nodes. Case 21 instead takes a dialog and a string, starts a submit task and
 * dismisses the dialog, and every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.accesskeys.presentation.list.AccessKeysListActivity;
import com.zenlera.smarthome.feature.devicesettings.presentation.DeviceSettingsActivity;
import com.zenlera.smarthome.feature.motionsensor.presentation.MotionSensorActivity;
import com.zenlera.smarthome.feature.notifications.presentation.NotificationsActivity;
import com.zenlera.smarthome.feature.record.presentation.CameraRecordSettingsActivity;
import com.zenlera.smarthome.feature.rotation.presentation.CameraImageRotationActivity;
import com.zenlera.smarthome.feature.softwareupdate.settings.presentation.SoftwareVersionActivity;
import com.zenlera.smarthome.feature.volume.presentation.CameraVolumeSettingsActivity;
import com.zenlera.smarthome.feature.wifi.presentation.WifiActivity;
import com.zenlera.smarthome.shared.videoplayer.presentation.PlayerView;

import java.util.List;

// Composable bodies selected by lambdaId; for the composable cases the second argument holds the change flags.
public final class ComposeScreenLambda implements TwoArgFunction {
    /**
     * Chooses the branch of invoke. Values 0 through 22 have their own case, and any other value,
     * negative ones included, runs the default connected-network column.
     */
    public final int lambdaId;
    /**
     * The single object each branch casts to the type it expects, such as an activity, a list, a
     * scroll state or a state holder. If it does not match lambdaId, invoke fails with
     * ClassCastException when it reaches that branch's cast.
     */
    public final Object captured;

    /**
     * Stores both values without checks; whether the captured object suits the id is only tested
     * by the casts inside invoke.
     */
    public ComposeScreenLambda(int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    /**
     * For composable branches p1 must be a ComposeContext and p2 a Number holding the change
     * flags; in case 21, p1 is a DialogScope and p2 a String. Each branch returns the same
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Used by case 2 as the base of both icon modifiers and by the default case as the
        // column's modifier.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.captured;
        switch (this.lambdaId) {
            case 0: {
                ComposeContext composer = (ComposeContext) p1;
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // reports it may skip. For example, flags 6 give 6 & 3 = 2, so a skipping composer
                // jumps to the group end, while flags 1 give 1 and the body runs. Every composable
                // branch repeats this test.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    AccessKeysListActivity accessKeysListActivity = (AccessKeysListActivity) captured;
                    // Access-key list screen: the content object wrapping the activity goes
                    // through rememberLambda with a fixed key and the composer, and the result is
                    // AppTheme's content.
                    ThemeProviderKt.AppTheme(false, ComposableHelpers.rememberLambda(-638224445, new AccessKeysContent(accessKeysListActivity), composer), composer, 48);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Shows the captured TextData's text, passing null or zero for every other
                    // Text parameter.
                    AppTextKt.Text(((TextData) captured).text, null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 2: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Opens a replace group that encloses only the primary icon, so the
                    // conditional emission stays inside a group that must be closed before the
                    // next step.
                    composer.startReplaceGroup(-1698953634);
                    IconVisibility iconVisibility = (IconVisibility) captured;
                    if (iconVisibility.showPrimaryIcon) {
                        // Both icons share one modifier built from emptyModifier and 52. Each icon
                        // depends on its own flag, so both, one or neither may appear.
                        AppIconKt.IconRes(2131231287, SizeKt.i(emptyModifier, 52), 0L, composer, 48, 12);
                    }
                    // Closes the group opened above. The secondary icon is emitted after it,
                    // outside the replace group.
                    composer.endGroup(false);
                    if (iconVisibility.showSecondaryIcon) {
                        AppIconKt.IconRes(2131231268, SizeKt.i(emptyModifier, 52), 0L, composer, 48, 12);
                    }
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 3: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ViewModelHolder viewModelHolder = (ViewModelHolder) captured;
                    // Unlike the activity branches below, this collects the holder's view-model
                    // stateFlow directly, without wrapping it in FlowState. The collected state
                    // goes into OnOrderRegionChanged with the holder and the number 1, and each
                    // screen branch passes its own number.
                    ThemeProviderKt.AppTheme(false, ComposableHelpers.rememberLambda(770978515, new OnOrderRegionChanged(viewModelHolder, 1, CommonKt.collectAsState(viewModelHolder.getViewModel().stateFlow, composer)), composer), composer, 48);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 4: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CameraImageRotationActivity cameraImageRotationActivity = (CameraImageRotationActivity) captured;
                    // viewModel.getValue() is read each time this branch runs. The rotation view
                    // model's stateFlow is wrapped in FlowState and collected through the
                    // composer, and that result feeds the content object.
                    ThemeProviderKt.AppTheme(false, ComposableHelpers.rememberLambda(1951864344, new OnOrderRegionChanged(cameraImageRotationActivity, 2, CommonKt.collectAsState(new FlowState(((RotationViewModel) cameraImageRotationActivity.viewModel.getValue()).stateFlow), composer)), composer), composer, 48);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 5: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CameraRecordSettingsActivity cameraRecordSettingsActivity = (CameraRecordSettingsActivity) captured;
                    // Record-settings screen, built the same way as the rotation branch, with
                    // number 4.
                    ThemeProviderKt.AppTheme(false, ComposableHelpers.rememberLambda(1083161153, new OnOrderRegionChanged(cameraRecordSettingsActivity, 4, CommonKt.collectAsState(new FlowState(((RecordSettingsViewModel) cameraRecordSettingsActivity.viewModel.getValue()).stateFlow), composer)), composer), composer, 48);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 6: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CameraVolumeSettingsActivity cameraVolumeSettingsActivity = (CameraVolumeSettingsActivity) captured;
                    // Volume-settings screen, built the same way, with number 6.
                    ThemeProviderKt.AppTheme(false, ComposableHelpers.rememberLambda(-473929928, new OnOrderRegionChanged(cameraVolumeSettingsActivity, 6, CommonKt.collectAsState(new FlowState(((VolumeSettingsViewModel) cameraVolumeSettingsActivity.viewModel.getValue()).stateFlow), composer)), composer), composer, 48);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 7: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CameraListActivity cameraListActivity = (CameraListActivity) captured;
                    // The camera list wraps its state in rememberErrorHandler instead of
                    // collectAsState. Only this branch and case 16 do so.
                    ThemeProviderKt.AppTheme(false, ComposableHelpers.rememberLambda(-257110079, new OnOrderRegionChanged(cameraListActivity, 8, ErrorDialogHelper.rememberErrorHandler(new FlowState(((CameraListViewModel) cameraListActivity.viewModel.getValue()).stateFlow), composer)), composer), composer, 48);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 8: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    int stable = DeviceSettingsActivity.stable;
                    DeviceSettingsActivity deviceSettingsActivity = (DeviceSettingsActivity) captured;
                    // Reads the view model through the activity's getViewModel accessor rather
                    // than viewModel.getValue(), then wraps its stateFlow in FlowState as the
                    // other screens do.
                    ThemeProviderKt.AppTheme(false, ComposableHelpers.rememberLambda(-601535767, new OnOrderRegionChanged(deviceSettingsActivity, 11, CommonKt.collectAsState(new FlowState(deviceSettingsActivity.getViewModel().stateFlow), composer)), composer), composer, 48);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 9: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    DeviceItem deviceItem = (DeviceItem) captured;
                    // Shows the captured DeviceItem's title with default Text parameters.
                    AppTextKt.Text(deviceItem.title, null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 10: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Draws a circular progress indicator in the color held by the captured
                    // ProgressState. Case 14 does the same with a ProgressIndicatorState.
                    ProgressKt.CircularProgressIndicator(0, composer, null, ((ProgressState) captured).color);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 11: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Integer flags = 0;
                    androidx.compose.foundation.layout.b scope = androidx.compose.foundation.layout.b.a;
                    ((ScopeContent) captured).render(scope, composer, flags);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 12: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MotionSensorActivity motionSensorActivity = (MotionSensorActivity) captured;
                    // Motion-sensor screen, using EventViewModel's stateFlow and number 16.
                    ThemeProviderKt.AppTheme(false, ComposableHelpers.rememberLambda(731229746, new OnOrderRegionChanged(motionSensorActivity, 16, CommonKt.collectAsState(new FlowState(((EventViewModel) motionSensorActivity.viewModel.getValue()).stateFlow), composer)), composer), composer, 48);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 13: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    NotificationsActivity notificationsActivity = (NotificationsActivity) captured;
                    // Notifications obtain their view model through a static accessor that takes
                    // the activity, then collect its stateFlow wrapped in FlowState.
                    ThemeProviderKt.AppTheme(false, ComposableHelpers.rememberLambda(-201490282, new OnOrderRegionChanged(notificationsActivity, 17, CommonKt.collectAsState(new FlowState(NotificationsActivity.getViewModel(notificationsActivity).stateFlow), composer)), composer), composer, 48);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 14: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ProgressKt.CircularProgressIndicator(0, composer, null, ((ProgressIndicatorState) captured).color);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 15: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The group encloses the remember step below, so the remembered slot stays
                    // matched to this group across recompositions.
                    composer.startReplaceGroup(344382126);
                    PlayerView playerView = (PlayerView) captured;
                    // The factory is rebuilt when the composer reports a different PlayerView
                    // instance or when the slot still holds the EMPTY sentinel, as on first
                    // composition. Otherwise the stored factory is reused, so the same player
                    // keeps the same factory between passes.
                    boolean changed = composer.changedInstance(playerView);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerSentinels.EMPTY) {
                        rememberedValue = new SingleArgLambda(10, playerView);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to ViewFactory; this works because the slot is
                    // only filled here with the SingleArgLambda created above.
                    ViewFactory viewFactory = (ViewFactory) rememberedValue;
                    composer.endGroup(false);
                    // The factory is handed to AndroidView after the group closes, so the view
                    // embedding sits outside the remember group.
                    ThemeKt.AndroidView(0, composer, viewFactory, null);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 16: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CameraDetailsActivity cameraDetailsActivity = (CameraDetailsActivity) captured;
                    // Camera details mirror case 7: the state goes through rememberErrorHandler,
                    // and the number passed is 19.
                    ThemeProviderKt.AppTheme(false, ComposableHelpers.rememberLambda(285272719, new OnOrderRegionChanged(cameraDetailsActivity, 19, ErrorDialogHelper.rememberErrorHandler(new FlowState(((CameraDetailsViewModel) cameraDetailsActivity.viewModel.getValue()).stateFlow), composer)), composer), composer, 48);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 17: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The outer column is filled to the maximum size and then scrolled vertically
                    // by the captured ScrollingState, so the content scrolls when it is taller
                    // than the screen.
                    ModifierChain scrollModifier = ScrollModifiers.verticalScroll(UiHelpers.fillMaxSize(modifier, 1.0F), (ScrollingState) captured);
                    HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
                    VerticalArrangement top = Arrangements.Top;
                    // The outer column stacks its children from the top and centres them
                    // horizontally.
                    ColumnPolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                    // The key hash, the locals and the materialized modifier are all read before
                    // startReusableNode, so they describe the position where this node is about to
                    // be emitted.
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap localsMap = composer.currentLocalMap();
                    ModifierChain materializedModifier = ModifierMaterializer.materialize(composer, scrollModifier);
                    UiNode.Companion.getClass();
                    NodeFactory constructor = NodeOps.Constructor;
                    // The check is computed once and reused for the inner card. If invalidApplier
                    // returns, throw null ends the branch with a NullPointerException before any
                    // node starts.
                    boolean validApplier = composer.applier instanceof NodeApplier;
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // Outer column node
                    composer.startReusableNode();
                    // On first composition a new node is built through the constructor; on later
                    // passes the existing node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.SetMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setResolvedLocals = NodeOps.SetResolvedLocals;
                    NodeUpdater.set(composer, setResolvedLocals, localsMap);
                    NodeSetter setCompositeKeyHash = NodeOps.SetCompositeKeyHash;
                    // The key hash is written only while inserting or when the remembered value
                    // differs from the current hash. For example, a remembered 17 with a current
                    // 17 skips the write on recomposition.
                    if (composer.inserting || !CommonKt.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashUpdater.apply(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.SetModifier;
                    NodeUpdater.set(composer, setModifier, materializedModifier);
                    // Draws the illustration above the texts.
                    ModifierChain imageModifier = SizeKt.j(modifier, 375, 200);
                    AppIconKt.Icon(ComposableHelpers.painterResource(2131231262, composer, 0), imageModifier, null, 0L, composer, 432, 8);
                    // The 24 padding is shared by the title, the description and the card, so they
                    // line up horizontally.
                    float padding = 24;
                    ModifierChain titleModifier = PaddingKt.k(modifier, padding, 0.0F, 2)
                            .then(new HorizontalAlignElement(centerHorizontally));
                    // The title is centred by its own HorizontalAlignElement and uses the theme's
                    // title style and title color.
                    AppTextKt.Text(StringResources.stringResource(R.string.reconnect_camera_title, composer), titleModifier, ThemeKt.getCurrentTypography(composer).titleStyle, ThemeKt.getCurrentColors(composer).titleColor, null, 3, 0,
                            false, 0, 0, null, composer, 0, 0, 2000);
                    // The description uses the same side padding and centring as the title, plus
                    // 12 at the top.
                    ModifierChain descriptionModifier = PaddingKt.m(modifier, padding, 12, padding, 0.0F, 8)
                            .then(new HorizontalAlignElement(centerHorizontally));
                    AppTextKt.Text(StringResources.stringResource(R.string.reconnect_camera_description, composer), descriptionModifier, ThemeKt.getCurrentTypography(composer).bodyStyle, ThemeKt.getCurrentColors(composer).bodyColor, null, 3,
                            0, false, 0, 0, null, composer, 0, 0, 2000);
                    FillElement fillMaxWidth = SizeKt.a;
                    // The card spans the full width with 24 padding, and its background takes the
                    // theme's card color and card shape.
                    ModifierChain cardModifier = BackgroundKt.b(PaddingKt.i(fillMaxWidth, padding),
                            ThemeKt.getCurrentColors(composer).cardBackground, ThemeKt.getCurrentShapes(composer).card.shape);
                    // The inner card column aligns its steps to the start edge, unlike the outer
                    // column, which centres.
                    ColumnPolicy cardPolicy = ColumnMeasure.columnMeasurePolicy(top, Alignments.Start, composer, 0);
                    int cardKeyHash = composer.compoundKeyHash;
                    LocalsMap cardLocalsMap = composer.currentLocalMap();
                    ModifierChain cardMaterializedModifier = ModifierMaterializer.materialize(composer, cardModifier);
                    // Reuses the applier result from the outer node, since both nodes are emitted
                    // through the same composer.
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // Inner card column holding the steps
                    composer.startReusableNode();
                    // Same create-or-reuse step as for the outer node, now for the card column.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, cardPolicy);
                    NodeUpdater.set(composer, setResolvedLocals, cardLocalsMap);
                    // Same conditional key-hash write as for the outer node, using the card's own
                    // hash.
                    if (composer.inserting || !CommonKt.areEqual(composer.rememberedValue(), cardKeyHash)) {
                        KeyHashUpdater.apply(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, cardMaterializedModifier);
                    // Three numbered steps follow, with a one-unit divider between each pair: step
                    // 1 resets the camera settings, step 2 scans the QR code and step 3 connects a
                    // new Wi-Fi network.
                    StepStateKt.StatelessStepItem(1, StringResources.stringResource(R.string.error_suggestion_reset_camera_settings_title, composer),
                            StringResources.stringResource(R.string.error_suggestion_reset_camera_settings_description, composer), composer, 6);
                    float dividerHeight = 1;
                    ModifierChain dividerModifier = SizeKt.b(fillMaxWidth, dividerHeight);
                    long dividerColor = ThemeKt.getCurrentSurface(composer).dividerColor;
                    ShapeSpec rectangleShape = CommonKt.RectangleShape;
                    // The first divider uses the precomputed modifier; the second rebuilds the
                    // same modifier and reads the divider color again.
                    SpacerBox.Spacer(BackgroundKt.b(dividerModifier, dividerColor, rectangleShape), composer, 0);
                    StepStateKt.StatelessStepItem(2, StringResources.stringResource(R.string.reconnect_camera_scan_qr_title, composer),
                            StringResources.stringResource(R.string.reconnect_camera_scan_qr_description, composer), composer, 6);
                    SpacerBox.Spacer(BackgroundKt.b(SizeKt.b(fillMaxWidth, dividerHeight),
                            ThemeKt.getCurrentSurface(composer).dividerColor, rectangleShape), composer, 0);
                    StepStateKt.StatelessStepItem(3, StringResources.stringResource(R.string.reconnect_camera_connect_new_wifi_title, composer),
                            StringResources.stringResource(R.string.reconnect_camera_connect_new_wifi_description, composer), composer, 6);
                    // The two endGroup(true) calls close the card node and then the outer column,
                    // in reverse order of the two startReusableNode calls. Removing either one
                    // leaves the node groups unbalanced.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 18: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String description;
                    // Only a list of exactly one entry picks the one-agreement text. An empty list
                    // or, say, three entries picks the many-agreements text.
                    if (((List) captured).size() == 1) {
                        description = UiHelpers.groupedStringResource(composer, -944970600,
                                R.string.unsuitable_agreement_second_step_one_agreement_description, composer, false);
                    } else {
                        description = UiHelpers.groupedStringResource(composer, -944821738,
                                R.string.unsuitable_agreement_second_step_many_agreements_description, composer, false);
                    }
                    // The chosen description uses the description style and color read from the
                    // theme locals.
                    AppTextKt.Text(description, null, ((AppTypography) composer.consume(ThemeProviderKt.LocalTypography)).descriptionStyle, ((AppColors) composer.consume(ThemeProviderKt.LocalColors)).descriptionColor, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2034);
                    // The replace group wraps the construction of the bullet list, which is closed
                    // before the annotated text is drawn.
                    composer.startReplaceGroup(662270655);
                    AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                    // Two option strings are read from resources and turned into one bullet
                    // paragraph each.
                    for (String option : (List<String>) ListHelpers.listOf(new String[]{StringResources.stringResource(R.string.unsuitable_agreement_second_step_option_1, composer), StringResources.stringResource(R.string.unsuitable_agreement_second_step_option_2, composer)})) {
                        // pushStyle returns an index for this paragraph style with an indent. That
                        // index is what pop takes to end the style.
                        int pushStyle = annotatedBuilder.pushStyle(new ParagraphSpec(0, 0, 0L, new IndentSpec(1, UnitsKt.sp(21)), 503));
                        try {
                            annotatedBuilder.append("   ");
                            annotatedBuilder.append("•");
                            annotatedBuilder.append("   ");
                            annotatedBuilder.append(option);
                        } finally {
                            // Popping in finally keeps the builder's style stack balanced even if
                            // an append throws, so the next option starts without the previous
                            // paragraph style.
                            annotatedBuilder.pop(pushStyle);
                        }
                    }
                    // Each option becomes three spaces, a bullet, three spaces and the option
                    // text. An option "Cancel" yields "   •   Cancel", and the two options come
                    // out in resource order.
                    AnnotatedText annotatedText = annotatedBuilder.toAnnotatedString();
                    composer.endGroup(false);
                    // The bullet list uses the same description style and color as the text above
                    // it.
                    AppTextKt.AnnotatedText(annotatedText, null, ((AppTypography) composer.consume(ThemeProviderKt.LocalTypography)).descriptionStyle, ((AppColors) composer.consume(ThemeProviderKt.LocalColors)).descriptionColor, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2034);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 19: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    SoftwareVersionActivity softwareVersionActivity = (SoftwareVersionActivity) captured;
                    // Software version collects the view model's state field directly, without
                    // wrapping it in FlowState, and passes number 20.
                    ThemeProviderKt.AppTheme(false, ComposableHelpers.rememberLambda(569110635, new OnOrderRegionChanged(softwareVersionActivity, 20, CommonKt.collectAsState(((SoftwareVersionViewModel) softwareVersionActivity.viewModel.getValue()).state, composer)), composer), composer, 48);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 20: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Renders the status held by the captured ServiceStatus, with flags 0.
                    ServiceStatusUi.render(((ServiceStatus) captured).status, composer, 0);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            case 21: {
                // The one branch that is not composable: it runs as a dialog callback with the
                // dialog and the entered text.
                DialogScope dialogScope = (DialogScope) p1;
                String text = (String) p2;
                // Both arguments are checked for null before the view state is read or anything is
                // launched.
                CommonKt.checkNotNullParameter(dialogScope, "dialog");
                CommonKt.checkNotNullParameter(text, "text");
                ViewModelHost viewState = ((HostViewModel) captured).getViewState();
                viewState.getClass();
                // The submit task is launched in the view state's viewModelScope with the entered
                // text. The dialog is dismissed as soon as launch returns, without waiting for the
                // task to finish.
                CommonKt.launch(CoroutineScopeHelper.viewModelScope(viewState), null, null, new SubmitTask(viewState, text, null), 3);
                dialogScope.dismiss();
                return unit;
            }
            case 22: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    WifiActivity wifiActivity = (WifiActivity) captured;
                    // Wi-Fi screen, using WifiViewModel's stateFlow and number 21.
                    ThemeProviderKt.AppTheme(false, ComposableHelpers.rememberLambda(-214370867, new OnOrderRegionChanged(wifiActivity, 21, CommonKt.collectAsState(new FlowState(((WifiViewModel) wifiActivity.viewModel.getValue()).stateFlow), composer)), composer), composer, 48);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
            // Reached by every lambdaId not listed above; it expects the captured object to be a
            // WifiConnectionState.
            default: {
                ComposeContext composer = (ComposeContext) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A plain column from the top and start with no modifier of its own, holding
                    // the label over the value.
                    ColumnPolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap localsMap = composer.currentLocalMap();
                    ModifierChain materializedModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                    UiNode.Companion.getClass();
                    NodeFactory constructor = NodeOps.Constructor;
                    // The same applier guard as in case 17; the throw null is reached only if
                    // invalidApplier returns.
                    if (!(composer.applier instanceof NodeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // Creates the column node on first composition and reuses it afterwards.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SetMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, NodeOps.SetResolvedLocals, localsMap);
                    NodeSetter setCompositeKeyHash = NodeOps.SetCompositeKeyHash;
                    // The key hash is written only while inserting or when it differs from the
                    // remembered one.
                    if (composer.inserting || !CommonKt.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashUpdater.apply(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(composer, NodeOps.SetModifier, materializedModifier);
                    String label = StringResources.stringResource(R.string.connected_network, composer);
                    CompositionLocalKey typographyLocal = ThemeProviderKt.LocalTypography;
                    // The "connected network" label uses the label style and label color from the
                    // theme locals.
                    AppTextKt.Text(label, null, ((AppTypography) composer.consume(typographyLocal)).labelStyle, ((AppColors) composer.consume(ThemeProviderKt.LocalColors)).labelColor, null, 0, 0, false, 0, 0, null, composer, 0, 0,
                            2034);
                    // The connected network's name uses the value style. It passes 0L where the
                    // label passes its color, so the two lines are styled differently.
                    AppTextKt.Text(((WifiConnectionState) captured).connectedWifi.name, null, ((AppTypography) composer.consume(typographyLocal)).valueStyle, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0,
                            2042);
                    // Closes the column node opened by startReusableNode, after both texts have
                    // been emitted into it.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnding();
                }
                return unit;
            }
        }
    }
}

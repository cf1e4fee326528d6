/*
 * Packs thirty small composable bodies into one two-argument function class and picks the body by
 * the index fixed at construction. Each public constant is a shared instance meant to be passed
 * where a composable lambda taking a composer and change flags is expected. invoke casts its first
 * argument to the composer and its second to a number. Every branch then either skips to the group
 * end or emits one piece of UI: a resource icon, a string-resource text, a placeholder, a preview,
 * a themed wrapper or a padded loading layout. All branches return the unit singleton, and
 * instances carry no state besides their index.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.zenlera.smarthome.R;

public final class ScreenComposables implements TwoArgFunction {
    /**
     * Constants 0 through 29 each map to the switch case of the same number; the names have no
     * effect on behavior, and index 29 is reached through the default branch.
     */
    public static final ScreenComposables RightArrowIcon = new ScreenComposables(0);
    public static final ScreenComposables CameraPositionPlaceholder = new ScreenComposables(1);
    public static final ScreenComposables CameraPositionLabel = new ScreenComposables(2);
    public static final ScreenComposables ImageControlLabel = new ScreenComposables(3);
    public static final ScreenComposables FlipHorizontalIcon = new ScreenComposables(4);
    public static final ScreenComposables RotateHorizontallyLabel = new ScreenComposables(5);
    public static final ScreenComposables RotateIcon = new ScreenComposables(6);
    public static final ScreenComposables RotateVerticallyLabel = new ScreenComposables(7);
    public static final ScreenComposables RecordLabel = new ScreenComposables(8);
    public static final ScreenComposables RecordSettingsLabel = new ScreenComposables(9);
    public static final ScreenComposables RecordArchiveLabel = new ScreenComposables(10);
    public static final ScreenComposables VolumeSettingsLabel = new ScreenComposables(11);
    public static final ScreenComposables ConnectWifiContent = new ScreenComposables(12);
    public static final ScreenComposables ConnectWifiPreview = new ScreenComposables(13);
    public static final ScreenComposables ThemedContent = new ScreenComposables(14);
    public static final ScreenComposables CameraSettingsTitle = new ScreenComposables(15);
    public static final ScreenComposables SoundFullIcon = new ScreenComposables(16);
    public static final ScreenComposables VolumeSettingsTitle = new ScreenComposables(17);
    public static final ScreenComposables RightArrowSmallIcon = new ScreenComposables(18);
    public static final ScreenComposables ReceiptIcon = new ScreenComposables(19);
    public static final ScreenComposables TariffChangeLabel = new ScreenComposables(20);
    public static final ScreenComposables RightArrowSmallIcon2 = new ScreenComposables(21);
    public static final ScreenComposables WifiSignalIcon = new ScreenComposables(22);
    public static final ScreenComposables WifiChangeLabel = new ScreenComposables(23);
    public static final ScreenComposables RightArrowSmallIcon3 = new ScreenComposables(24);
    public static final ScreenComposables RadarIcon = new ScreenComposables(25);
    public static final ScreenComposables MotionSensorLabel = new ScreenComposables(26);
    public static final ScreenComposables RightArrowSmallIcon4 = new ScreenComposables(27);
    public static final ScreenComposables SwapHorizontalIcon = new ScreenComposables(28);
    public static final ScreenComposables ImageRotationLabel = new ScreenComposables(29);
    /**
     * Fixed selector for the switch in invoke; any value outside 0 to 28 also lands in the default
     * branch.
     */
    public final int index;

    public ScreenComposables(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // The first argument must be the composer; reading composition locals and emitting nodes
        // all go through it.
        UiComposer composer = (UiComposer) obj;
        // Unit singleton returned by every branch, since the function type must return an Object.
        UnitResult unit = UnitResult.INSTANCE;
        switch (i) {
            case 0:
                // Skip rule shared by every branch: when the low two bits of the flags equal 2 and
                // the composer reports skipping, the group is jumped over and earlier output is
                // kept; otherwise the content is emitted again. The second argument must be a
                // Number or the cast fails with ClassCastException.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Right-arrow icon with a null modifier and a 0L color, unlike the 20-unit
                    // arrows in cases 18, 21, 24 and 27.
                    ResourceIcons.ResourceIcon(R.drawable.ic_right, null, 0L, composer, 0, 14);
                }
                return unit;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits Placeholder with a null first argument and no further content.
                    PlaceholderKt.Placeholder(null, composer, 0);
                }
                return unit;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label: text looked up through stringResource with the composer, with
                    // every styling argument left null or zero. Cases 3, 5, 7 to 11, 15, 17, 20,
                    // 23, 26 and the default use the same call shape.
                    TextKt.Text(StringResourcesKt.stringResource(R.string.camera_position, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResourcesKt.stringResource(R.string.image_control, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocalKey compositionLocal = ThemeProviderKt.localThemeColors;
                    // 24-unit flip icon tinted with iconColor, read from the theme-colors
                    // composition local at this point in composition. Cases 6, 16, 19, 22, 25 and
                    // 28 repeat this pattern with other drawables.
                    ResourceIcons.ResourceIcon(R.drawable.ic_flip_horizontal, SizeKt.size(ModifierCompanion.INSTANCE, 24), ((ThemeColors) composer.consume(compositionLocal)).iconColor, composer, 48, 4);
                }
                return unit;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The horizontal and vertical rotation labels sit in cases 5 and 7, each
                    // following a 24-unit tinted icon in the case before it.
                    TextKt.Text(StringResourcesKt.stringResource(R.string.rotate_horizontally, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocalKey compositionLocal2 = ThemeProviderKt.localThemeColors;
                    ResourceIcons.ResourceIcon(R.drawable.ic_rotate, SizeKt.size(ModifierCompanion.INSTANCE, 24), ((ThemeColors) composer.consume(compositionLocal2)).iconColor, composer, 48, 4);
                }
                return unit;
            case 7:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResourcesKt.stringResource(R.string.rotate_vertically, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 8:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 8 to 10 show the record, record-settings and record-archive labels.
                    TextKt.Text(StringResourcesKt.stringResource(R.string.record, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 9:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResourcesKt.stringResource(R.string.record_settings, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 10:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResourcesKt.stringResource(R.string.record_archive, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 11:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResourcesKt.stringResource(R.string.volume_settings, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 12:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padded layout node holding the loading title and a spinner
                    LayoutSpec arrangement = LayoutDistribution.createLayout(22);
                    // Padding of 24 on all sides applies to the whole node; it is materialized
                    // below before being set on the node.
                    UiModifier modifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 24);
                    // Measure policy built from the arrangement with top-start alignment, computed
                    // before the node is opened so it can be set on it.
                    ZStackMeasurePolicy measurePolicy = MeasurePolicyKt.measurePolicy(arrangement, Alignments.TopStart, composer, 6);
                    // Key hash and the current local scope are captured before the node is opened
                    // and written to it below.
                    int i3 = composer.compositeKeyHash;
                    LocalValuesMap currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
                    UiModifier materialized = LifecycleOwnerKt.composed(composer, modifier);
                    UiNodeSupport.Companion.getClass();
                    HelperFactory factory = ComposeKeys.constructor;
                    // Node emission requires the expected applier; any other applier is reported
                    // and aborts this branch.
                    if (!(composer.applier instanceof NodeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Setters run between node start and end, in this order: measure policy,
                    // locals, key hash, modifier.
                    AutofillUtils.set(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
                    AutofillUtils.set(composer, ComposeKeys.setLocals, currentCompositionLocalScope);
                    NodeSetter block = ComposeKeys.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs. For example, a node remembered with hash 5 but now composed at 7 is
                    // reconciled.
                    if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                        CancellationHelper.reconcile(i3, composer, i3, block);
                    }
                    AutofillUtils.set(composer, ComposeKeys.setModifier, materialized);
                    // Children: the loading title under the fill modifier, styled with the spacing
                    // textColor and colored with the theme iconColor, followed by a spinner in the
                    // theme loaderColor.
                    String stringResource = StringResourcesKt.stringResource(R.string.connect_wifi_private_camera_screen_load_title, composer);
                    TextAppearance textColor = ((SpacingValues) composer.consume(ThemeProviderKt.localSpacing)).textColor;
                    CompositionLocalKey compositionLocal3 = ThemeProviderKt.localThemeColors;
                    TextKt.Text(stringResource, SizeKt.fillElement, textColor, ((ThemeColors) composer.consume(compositionLocal3)).iconColor, null, 3, 0, false, 0, 0, null, composer, 48, 0, 2000);
                    SpinnerKt.Spinner(SizeKt.fillElement, SpinnerSize.XL_32, ((ThemeColors) composer.consume(compositionLocal3)).loaderColor, composer, 54, 0);
                    // Closes the node opened by startReusableNode; the title and spinner emitted
                    // above become its children.
                    composer.end(true);
                }
                return unit;
            case 13:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits ChainCleaner.Preview with 0 and the composer; this branch adds nothing
                    // around it.
                    ChainCleaner.Preview(0, composer);
                }
                return unit;
            case 14:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Wraps ThemeDefaults.content in AppTheme with false as its first argument.
                    ThemeProviderKt.AppTheme(false, ThemeDefaults.content, composer, 48);
                }
                return unit;
            case 15:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResourcesKt.stringResource(R.string.camera_settings, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 16:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocalKey compositionLocal4 = ThemeProviderKt.localThemeColors;
                    ResourceIcons.ResourceIcon(R.drawable.ic_sound_full, SizeKt.size(ModifierCompanion.INSTANCE, 24), ((ThemeColors) composer.consume(compositionLocal4)).iconColor, composer, 48, 4);
                }
                return unit;
            case 17:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the same volume_settings string as case 11; the two bodies are
                    // identical.
                    TextKt.Text(StringResourcesKt.stringResource(R.string.volume_settings, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 18:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // 20-unit right arrow with no tint color, identical to cases 21, 24 and 27.
                    ResourceIcons.ResourceIcon(R.drawable.ic_right, SizeKt.size(ModifierCompanion.INSTANCE, 20), 0L, composer, 48, 12);
                }
                return unit;
            case 19:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trio of icon, label and 20-unit arrow appears in cases 16 to 18, 19 to
                    // 21, 22 to 24 and 25 to 27. Case 28 and the default add an icon and a label
                    // without an arrow.
                    CompositionLocalKey compositionLocal6 = ThemeProviderKt.localThemeColors;
                    ResourceIcons.ResourceIcon(R.drawable.ic_receipt, SizeKt.size(ModifierCompanion.INSTANCE, 24), ((ThemeColors) composer.consume(compositionLocal6)).iconColor, composer, 48, 4);
                }
                return unit;
            case 20:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResourcesKt.stringResource(R.string.tariff_change, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 21:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ResourceIcons.ResourceIcon(R.drawable.ic_right, SizeKt.size(ModifierCompanion.INSTANCE, 20), 0L, composer, 48, 12);
                }
                return unit;
            case 22:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocalKey compositionLocal8 = ThemeProviderKt.localThemeColors;
                    ResourceIcons.ResourceIcon(R.drawable.ic_wifi_signal, SizeKt.size(ModifierCompanion.INSTANCE, 24), ((ThemeColors) composer.consume(compositionLocal8)).iconColor, composer, 48, 4);
                }
                return unit;
            case 23:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResourcesKt.stringResource(R.string.wifi_change, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 24:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ResourceIcons.ResourceIcon(R.drawable.ic_right, SizeKt.size(ModifierCompanion.INSTANCE, 20), 0L, composer, 48, 12);
                }
                return unit;
            case 25:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocalKey compositionLocal10 = ThemeProviderKt.localThemeColors;
                    ResourceIcons.ResourceIcon(R.drawable.ic_radar, SizeKt.size(ModifierCompanion.INSTANCE, 24), ((ThemeColors) composer.consume(compositionLocal10)).iconColor, composer, 48, 4);
                }
                return unit;
            case 26:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResourcesKt.stringResource(R.string.motion_sensor, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
            case 27:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ResourceIcons.ResourceIcon(R.drawable.ic_right, SizeKt.size(ModifierCompanion.INSTANCE, 20), 0L, composer, 48, 12);
                }
                return unit;
            case 28:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocalKey compositionLocal12 = ThemeProviderKt.localThemeColors;
                    ResourceIcons.ResourceIcon(R.drawable.ic_swap_horizontal, SizeKt.size(ModifierCompanion.INSTANCE, 24), ((ThemeColors) composer.consume(compositionLocal12)).iconColor, composer, 48, 4);
                }
                return unit;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Index 29 and any unlisted index end here, showing the image-rotation label.
                    TextKt.Text(StringResourcesKt.stringResource(R.string.image_rotation, composer), null, null, 0L, null, 0, 0, false, 0, 0, null, composer, 0, 0, 2046);
                }
                return unit;
        }
    }
}

/*
 * Builds a service-status screen and related banner and card pieces with Jetpack Compose, followed
 * by small Android and string helpers. ServiceStatusScreen is the entry point. It lays out a
 * toolbar and an optional error button, then shows one of three things: ErrorPlaceholder while
 * loading, StatusHeader when a status is present, or StatusActions, which in turn draws
 * VersionDescription. Each composable opens a restart group, decides from its changed bits whether
 * it may skip, emits layout nodes, and closes by storing an update block so the scope can rerun it
 * with the same arguments. The static helpers after paymentSbpUrl are independent of the UI and
 * share no state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import com.zenlera.smarthome.R;

import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds only static members, and Java does not allow an abstract class to be instantiated, so
 * callers use it purely as a namespace.
 */
public abstract class ServiceStatusUi {
    /**
     * Draws a banner inside a Box, taking one of two paths depending on the runtime type of
     * content: a painter resource or an image loaded from a URL. A null content emits no node but
     * still registers the restart block.
     */
    public static final void BannerContent(BannerImageSource content, Composer composer, int changed) {
        composer.startRestartGroup(572490229);
        // A parameter whose bits in changed are zero is asked of the composer and recorded as 4
        // (different) or 2 (same). The function skips only when the low two bits come out as
        // exactly 2 and the composer allows skipping. For example, changed 0 with an unchanged
        // content gives 2, so it skips. An earlier caller passing 4 forces a recomposition.
        if ((((changed & 6) == 0 ? (composer.changed(content) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (content != null) {
            Modifier companion = ModifierCompanion.INSTANCE;
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Alignments.topStart, false);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materializeModifier(composer, companion);
            NodeFactory nodeFactory = ComposeKeys.nodeFactory;
            // If throwInvalidApplier ever returned, the following throw null would raise a
            // NullPointerException, so no node is started on a wrong applier.
            if (!(composer.applier instanceof Applier)) {
                ComposerErrors.throwInvalidApplier();
                throw null;
            }
            // When the composer is inserting, a fresh node is created from the factory. Otherwise
            // the existing node at this slot is reused, and the setters below only update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
            ComposeHelpers.set(composer, ComposeKeys.setCompositionLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            // The key hash is written on first insertion, or when the value remembered in the slot
            // no longer matches. This avoids a redundant write on every recomposition.
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                SharedHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, ComposeKeys.setModifier, materialized);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Each subtype opens its own group with a distinct key. This way, switching between
            // painter and image content replaces the subtree instead of mismatching slots.
            if (content instanceof PainterBannerContent) {
                composer.startGroup(-1213977389);
                PainterBannerContent painterBannerContent = (PainterBannerContent) content;
                Painter painterResource = ComposableLambdas.painterResource(painterBannerContent.painter, composer, 0);
                // A size that DpUtils.isEqualTo reports as equal to Float.NaN is treated as
                // absent, and the plain companion modifier is used. Any other size wraps the
                // companion first, and then width, offset and alignment are chained on in that
                // order.
                float size = painterBannerContent.size;
                UiUtils.IconLabel(painterResource, null,
                        boxScope.a(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.l(!DpUtils.isEqualTo(size,
                        Float.NaN) ? androidx.compose.foundation.layout.a.i(companion, size) : companion, painterBannerContent.width), painterBannerContent.offset), painterBannerContent.alignment), null,
                        null, 0.0F, null, composer, 48, 120);
                composer.endGroup(false);
            } else {
                // Only the two known subtypes are handled. Any other BannerImageSource
                // implementation ends composition with the exception built by invalidComposeState.
                if (!(content instanceof ImageBannerContent)) {
                    throw ComposeShortcuts.invalidComposeState(-39162523, composer, false);
                }
                composer.startGroup(-1213451474);
                ImageBannerContent imageBannerContent = (ImageBannerContent) content;
                float size = imageBannerContent.size;
                Modifier imageModifier = boxScope.a(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.l(!DpUtils.isEqualTo(size,
                        Float.NaN) ? androidx.compose.foundation.layout.a.i(companion, size) : companion, imageBannerContent.width), imageBannerContent.offset), imageBannerContent.alignment);
                // The image path builds the same modifier chain as the painter path but hands the
                // URL to RemoteImage.show instead of resolving a local painter.
                RemoteImage.show(imageBannerContent.url, imageModifier, null, null, null, null, composer, 48, 1016);
                composer.endGroup(false);
            }
            // This endGroup(true) closes the Box node started above. It must stay after both type
            // branches so each branch's child is nested inside the Box.
            composer.endGroup(true);
        }
        // endRestartGroup returns null when nothing read during composition can invalidate this
        // scope. In that case no update block is needed.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the original changed value and content, so a later recomposition
            // of just this scope calls back with identical arguments.
            scope.updateBlock = new BannerUpdate(changed, 6, content);
        }
    }

    /**
     * Lays out a centered column holding an action button and the version text. The button's click
     * callback is derived from state and kept across recompositions.
     */
    public static final void StatusActions(Modifier modifier, ServiceStatusState state, Composer composer, int changed) {
        composer.startRestartGroup(-2123006846);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // state occupies the second 3-bit slot (mask 0x30). The composer records 32 when it
        // differs from the previous call and 16 when it is the same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        // The mask 0x13 keeps the modifier slot's low bits plus the state slot's "same" bit. It
        // equals 18 (16 + 2) only when both parameters are unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
            float bottomPadding;
            // A single literal 24 feeds two arguments: the value passed as bottom padding in the
            // inner call and the horizontal value in the outer call. The caller's modifier is
            // appended last with then, so its own settings follow these.
            float horizontalPadding = bottomPadding = 24;
            Modifier columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.m(fillMaxWidth, 0.0F, 14, 0.0F,
                    bottomPadding, 5), horizontalPadding, 0.0F, 2).then(modifier);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materializeModifier(composer, columnModifier);
            NodeFactory nodeFactory = ComposeKeys.nodeFactory;
            if (!(composer.applier instanceof Applier)) {
                ComposerErrors.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
            ComposeHelpers.set(composer, ComposeKeys.setCompositionLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                SharedHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, ComposeKeys.setModifier, materialized);
            composer.startGroup(986650765);
            // Bits 0x70 equal to 32 mean state was reported different. For example, dirty 0x24
            // gives 0x20, so stateChanged is 1 and the lambda is rebuilt.
            int stateChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            // The StateLambda is recreated only on first composition (EMPTY slot) or when state
            // changed. Otherwise the same callback instance is passed to ActionButton, which keeps
            // it stable.
            if (stateChanged != 0 || remembered == Composers.EMPTY) {
                remembered = new StateLambda(23, state);
                composer.updateRememberedValue(remembered);
            }
            Callback1 onClick = (Callback1) remembered;
            composer.endGroup(false);
            // ActionButton is emitted before VersionDescription, so in this top-arranged column
            // the button sits above the text.
            UiResources.ActionButton(null, null, onClick, composer, 0, 3);
            // VersionDescription takes its changed flags first and its boolean last. Passing 0
            // makes it query the composer about showNeedUpdate itself.
            VersionDescription(0, composer, state.showNeedUpdate);
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonsUpdate(modifier, state, changed);
        }
    }

    /**
     * Shows either a two-line "update needed" message or a single description line, chosen by
     * needUpdate. Both use theme typography and colors read from composition locals.
     */
    public static final void VersionDescription(int changed, Composer composer, boolean needUpdate) {
        composer.startRestartGroup(-1638654525);
        if ((((changed & 6) == 0 ? (composer.changed(needUpdate) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materializeModifier(composer, companion);
            NodeFactory nodeFactory = ComposeKeys.nodeFactory;
            if (!(composer.applier instanceof Applier)) {
                ComposerErrors.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
            ComposeHelpers.set(composer, ComposeKeys.setCompositionLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                SharedHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, ComposeKeys.setModifier, materialized);
            // The two branches open groups with different keys. Flipping needUpdate therefore
            // swaps the whole text subtree rather than reusing the wrong slots.
            if (needUpdate) {
                composer.startGroup(-179526934);
                String recommendations = UiResources.stringResource(R.string.software_version_recommendations, composer);
                CompositionLocalKey typographyLocal = ThemeProviderKt.localTypography;
                TextStyleToken subtitleStyle = ((ThemeTypography) composer.consume(typographyLocal)).subtitle;
                CompositionLocalKey colorsLocal = ThemeProviderKt.localThemeColors;
                long tertiaryColor = ((ThemeColors) composer.consume(colorsLocal)).tertiary;
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
                // The recommendations line uses subtitle style in tertiary color and passes 8 into
                // the spacing call, while the description beneath it passes 2. Both lines are
                // given the same width element.
                TextComponents.Text(recommendations, androidx.compose.foundation.layout.a.m(fillMaxWidth, 0.0F, 8, 0.0F, 0.0F, 13), subtitleStyle, tertiaryColor, null, 0, 0, false,
                        0, 0, null, composer, 48, 0, 2032);
                String needUpdateDescription = UiResources.stringResource(R.string.software_version_need_update_description, composer);
                TextStyleToken bodyStyle = ((ThemeTypography) composer.consume(typographyLocal)).body;
                long primaryColor = ((ThemeColors) composer.consume(colorsLocal)).primary;
                TextComponents.Text(needUpdateDescription, androidx.compose.foundation.layout.a.m(fillMaxWidth, 0.0F, 2, 0.0F, 0.0F, 13), bodyStyle, primaryColor, null, 0, 0, false,
                        0, 0, null, composer, 48, 0, 2032);
                composer.endGroup(false);
            } else {
                composer.startGroup(-178813097);
                String description = UiResources.stringResource(R.string.software_version_description, composer);
                TextStyleToken bodyStyle = ((ThemeTypography) composer.consume(ThemeProviderKt.localTypography)).body;
                long primaryColor = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).primary;
                TextComponents.Text(description, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.a, 0.0F, 8, 0.0F,
                        0.0F, 13), bodyStyle, primaryColor, null, 0, 0, false, 0, 0, null, composer, 48, 0, 2032);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VersionUpdate(needUpdate, changed, 1);
        }
    }

    /**
     * Wraps a composable lambda in SurfaceContainer.Content. The caller's modifier is handed to
     * the inner PlaceholderContent, not to the surface itself.
     */
    public static final void ErrorPlaceholder(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(448023526);
        if ((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The lambda is created through composableLambda with a fixed key, so recomposition
            // reuses the stored lambda object and only updates what it captures.
            SurfaceContainer.Content(null, ComposableLambdas.composableLambda(2024159890, new PlaceholderContent(3, modifier), composer), composer, 48, 1);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlaceholderUpdate(modifier, changed, 13);
        }
    }

    /**
     * Builds a clickable row of up to three optional slots (title, subtitle, trailing) with a
     * fixed theme styling for each. Each slot's box is emitted only when its lambda is non-null.
     */
    public static final void StatusButtons(Modifier modifier, Callback2 title, Callback2 subtitle, Callback2 trailing, boolean enabled, Callback0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1841582360);
        // OR-ing 6 into changed marks the modifier slot as static. The composer is never asked
        // whether the modifier changed, and that slot always counts as unchanged in the skip test.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(trailing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        Modifier resultModifier;
        // The mask 0x12493 checks the force bit and the "same" bit of each of the six parameter
        // slots. It equals 74898 (0x12492) only when every one is unchanged. For example, if only
        // enabled changed, bit 0x4000 is set instead of 0x2000, and the row recomposes.
        if ((((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty) & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Only the skip branch keeps the caller's modifier for the restart block. The drawing
            // branch below reassigns resultModifier to the companion in both click cases.
            resultModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            composer.startGroup(-306302348);
            Modifier clickModifier;
            // The row is made clickable only when a callback exists and enabled is true. A
            // disabled row with a callback gets no click handling, only reduced alpha.
            if (onClick != null && enabled) {
                IndicationType ripple = IndicationFactory.ripple(7, 0L);
                composer.startGroup(-306297434);
                Object remembered = composer.rememberedValue();
                // The interaction source comes from the remembered slot when one is present. Only
                // an EMPTY slot causes createInteractionSource to be called.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composers.EMPTY ? ComposeShortcuts.createInteractionSource(composer) : remembered);
                composer.endGroup(false);
                resultModifier = companion;
                clickModifier = androidx.compose.foundation.a.c(companion, interactionSource, ripple, false, null, onClick, 28);
            } else {
                resultModifier = companion;
                clickModifier = resultModifier;
            }
            composer.endGroup(false);
            // Alpha is 1.0 when enabled and 0.5 when disabled, applied on top of the click
            // modifier. The value 56 is then passed in the following wrapping call.
            Modifier sizedModifier = androidx.compose.foundation.layout.c.a(DrawModifiers.alpha(clickModifier, enabled ? 1.0F : 0.5F), 0.0F, 56, 1);
            float spacing = 12;
            Modifier rowModifier = androidx.compose.foundation.layout.a.j(sizedModifier, 16, spacing);
            // spacedBy uses the same 12 passed as the second padding value, so the gap between
            // slots matches that edge spacing.
            RowMeasurePolicy rowPolicy = RowMeasure.rowPolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composer, 54);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materializeModifier(composer, rowModifier);
            NodeFactory nodeFactory = ComposeKeys.nodeFactory;
            // The applier type is checked once here and the result is reused for each nested slot
            // box, since the composer's applier does not change within this call.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                ComposerErrors.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setCompositionLocalMap = ComposeKeys.setCompositionLocalMap;
            ComposeHelpers.set(composer, setCompositionLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                SharedHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposeHelpers.set(composer, setModifier, materialized);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Each optional slot sits in its own keyed group. When a slot switches between null
            // and non-null, the later slots keep their positions in the slot table.
            composer.startGroup(1086670883);
            BoxAlignment topStart = Alignments.topStart;
            if (title != null) {
                // the title takes the free space when only a trailing slot follows it
                Modifier titleModifier = trailing != null && subtitle == null ? RowWeights.weight(rowScope, androidx.compose.foundation.layout.c.a, 1.0F) : resultModifier;
                MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(topStart, false);
                int boxKeyHash = composer.compositeKeyHash;
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materializeModifier(composer, titleModifier);
                if (!validApplier) {
                    ComposerErrors.throwInvalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, setMeasurePolicy, boxPolicy);
                ComposeHelpers.set(composer, setCompositionLocalMap, boxLocalMap);
                if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    SharedHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                ComposeHelpers.set(composer, setModifier, boxMaterialized);
                ProvidableLocal colorProvider = TextComponents.colorProvider;
                long primaryColor = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).primary;
                // provideLocals sets the text color to the theme primary and the font style to the
                // label token, then runs the slot lambda. Any Text inside the title reads these
                // values without explicit arguments.
                ComposeUtils.provideLocals(new ProvidedValue[]{colorProvider.provides(new ColorFormat(primaryColor)), TextComponents.fontStyle.provides(((ThemeTypography) composer.consume(ThemeProviderKt.localTypography)).label)}, ComposableLambdas.composableLambda(228756931, new SlotContent(title, 23), composer),
                        composer, 56);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.startGroup(1086689547);
            if (subtitle != null) {
                // The subtitle always takes weight 1 of the remaining width. When a subtitle is
                // present, the title stays at its natural width and the subtitle absorbs the free
                // space.
                Modifier subtitleModifier = RowWeights.weight(rowScope, resultModifier, 1.0F);
                MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(topStart, false);
                int boxKeyHash = composer.compositeKeyHash;
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materializeModifier(composer, subtitleModifier);
                if (!validApplier) {
                    ComposerErrors.throwInvalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, setMeasurePolicy, boxPolicy);
                ComposeHelpers.set(composer, setCompositionLocalMap, boxLocalMap);
                if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    SharedHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                ComposeHelpers.set(composer, setModifier, boxMaterialized);
                ProvidableLocal colorProvider = TextComponents.colorProvider;
                long primaryColor = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).primary;
                ComposeUtils.provideLocals(new ProvidedValue[]{colorProvider.provides(new ColorFormat(primaryColor)), TextComponents.fontStyle.provides(((ThemeTypography) composer.consume(ThemeProviderKt.localTypography)).label)}, ComposableLambdas.composableLambda(-361995668, new SlotContent(subtitle, 24), composer),
                        composer, 56);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.startGroup(1086701622);
            // The trailing slot gets no weight, so it keeps its intrinsic width at the row's end.
            // In its box the content color is primary but the text color is tertiary.
            if (trailing != null) {
                MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(topStart, false);
                int boxKeyHash = composer.compositeKeyHash;
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materializeModifier(composer, resultModifier);
                if (!validApplier) {
                    ComposerErrors.throwInvalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, setMeasurePolicy, boxPolicy);
                ComposeHelpers.set(composer, setCompositionLocalMap, boxLocalMap);
                if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    SharedHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                ComposeHelpers.set(composer, setModifier, boxMaterialized);
                ProvidableLocal contentColor = ContentLocals.contentColor;
                CompositionLocalKey colorsLocal = ThemeProviderKt.localThemeColors;
                long primaryColor = ((ThemeColors) composer.consume(colorsLocal)).primary;
                ProvidedValue contentColorValue = contentColor.provides(new ColorFormat(primaryColor));
                ProvidableLocal colorProvider = TextComponents.colorProvider;
                long tertiaryColor = ((ThemeColors) composer.consume(colorsLocal)).tertiary;
                // Four locals are provided at once: content color, text color, the caption font
                // style, and a SizeValue of 6.
                ComposeUtils.provideLocals(new ProvidedValue[]{contentColorValue, colorProvider.provides(new ColorFormat(tertiaryColor)), TextComponents.fontStyle.provides(((ThemeTypography) composer.consume(ThemeProviderKt.localTypography)).caption), TextComponents.sizeProvider.provides(new SizeValue(6))},
                        ComposableLambdas.composableLambda(411046283, new SlotContent(trailing, 25), composer), composer, 56);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives resultModifier rather than the original parameter,
            // together with the remaining arguments and the original changed bits.
            scope.updateBlock = new StatusButtonsUpdate(resultModifier, title, subtitle, trailing, enabled, onClick, changed);
        }
    }

    /**
     * Composes the full screen inside a Box padded by the system-bar insets. Children are placed
     * in this order: toolbar, optional error button, then the main content. The error action and
     * the main content are both chosen from fields of state.
     */
    public static final void ServiceStatusScreen(ServiceStatusState state, Callback0 onToolbarButtonClick, Callback0 onUpdateClick, Callback1 onOpenSupport, Composer composer, int changed) {
        Callback0 buttonAction = onUpdateClick;
        composer.startRestartGroup(1476135238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onToolbarButtonClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onUpdateClick) ? 256 : 128;
        }
        // onOpenSupport uses the fourth slot (mask 0xc00), recording 2048 when changed and 1024
        // when unchanged.
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onOpenSupport) ? 2048 : 1024) : dirty;
        // 0x493 selects the force bit and each slot's "same" bit. 1170 is 1024 + 128 + 16 + 2, so
        // the screen skips only when all four parameters compared equal.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            WeakHashMap insetsCache = InsetsHolder.insetsCache;
            // The Box is padded by the system-bar insets converted to padding values, so the
            // toolbar and bottom button stay clear of status and navigation bars.
            Modifier screenModifier = androidx.compose.foundation.layout.a.h(fillMaxSize, ComposeHelpers.asPaddingValues(InsetsAccess.current(composer).systemBars, composer));
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Alignments.topStart, false);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materializeModifier(composer, screenModifier);
            NodeFactory nodeFactory = ComposeKeys.nodeFactory;
            if (!(composer.applier instanceof Applier)) {
                ComposerErrors.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
            ComposeHelpers.set(composer, ComposeKeys.setCompositionLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                SharedHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, ComposeKeys.setModifier, materialized);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier toolbarModifier = boxScope.a(companion, Alignments.topCenter);
            float horizontalPadding = 24;
            // The toolbar is aligned top-center in the Box and padded by 24 horizontally. Its two
            // ToolbarSlot lambdas differ only in their trailing index and share state and
            // onToolbarButtonClick.
            TopAppBar.Show(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.k(toolbarModifier, horizontalPadding, 0.0F, 2), 0.0F,
                    0.0F, 0.0F, 10, 7), ComposableLambdas.composableLambda(995688755, new ToolbarSlot(state, onToolbarButtonClick, 0), composer),
                    ComposableLambdas.composableLambda(1172017012, new ToolbarSlot(state, onToolbarButtonClick, 1), composer), ComposableLambdas.composableLambda(1348345269, new IconSlot(state, 1), composer), null, composer, 3504,
                    16);
            composer.startGroup(-2017587604);
            // The bottom button appears only when hasError is true and errorAction is non-null. An
            // error with no action shows no button.
            if (state.hasError) {
                ErrorAction errorAction = state.errorAction;
                if (errorAction != null) {
                    ButtonSize buttonSize = ButtonSize.BIG;
                    ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
                    String label;
                    // The label is picked through the generated ordinal map of ErrorAction, with
                    // cases 1 to 3 selecting the support, refresh and repeat strings. Any ordinal
                    // outside those cases throws from invalidComposeState.
                    switch (ErrorActionMappings.$SwitchMap$unnamed$ErrorAction[errorAction.ordinal()]) {
                        case 1:
                            label = ComposeShortcuts.stringResourceInGroup(composer, -2017580252, R.string.status_update_error_support_button, composer, false);
                            break;
                        case 2:
                            label = ComposeShortcuts.stringResourceInGroup(composer, -2017576735, R.string.software_version_refresh_button, composer, false);
                            break;
                        case 3:
                            label = ComposeShortcuts.stringResourceInGroup(composer, -2017573085, R.string.status_update_error_repeat_button, composer, false);
                            break;
                        default:
                            throw ComposeShortcuts.invalidComposeState(-2017582460, composer, false);
                    }
                    composer.startGroup(-2017569463);
                    // For OPEN_SUPPORT, the button runs a remembered OpenSupportHandler built from
                    // onOpenSupport and state. Every other action keeps onUpdateClick as its
                    // callback.
                    if (errorAction == ErrorAction.OPEN_SUPPORT) {
                        composer.startGroup(-2017567153);
                        // The handler is rebuilt if state's bits read 4 (changed) or
                        // onOpenSupport's bits read 2048 (changed). For example, flags with 0x804
                        // set both, while 0x412 sets neither and keeps the remembered instance.
                        int invalid = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x1c00) == 2048 ? 1 : 0);
                        Object remembered = composer.rememberedValue();
                        if (invalid != 0 || remembered == Composers.EMPTY) {
                            remembered = new OpenSupportHandler(onOpenSupport, 28, state);
                            composer.updateRememberedValue(remembered);
                        }
                        buttonAction = (Callback0) remembered;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    // The button is aligned bottom-center in the Box, with the same 24 used for
                    // its horizontal padding and its bottom value.
                    StatusButton.show(label, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.k(boxScope.a(companion,
                            Alignments.bottomCenter).then(androidx.compose.foundation.layout.c.a), horizontalPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, horizontalPadding, 7), buttonSize,
                            buttonStyle, false, false, null, buttonAction, composer, 3456, 112);
                }
            }
            composer.endGroup(false);
            // isLoading takes priority over status: while loading, neither StatusHeader nor
            // StatusActions is composed, even if a status is set.
            if (state.isLoading) {
                composer.startGroup(-2017554094);
                ErrorPlaceholder(androidx.compose.foundation.layout.a.g(52), composer, 6);
                composer.endGroup(false);
            } else {
                ServiceStatus status = state.status;
                if (status != null) {
                    composer.startGroup(-2017551279);
                    StatusHeader(status, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-2017549104);
                    // Shifting flags left by 3 moves state's bits from mask 0xe to mask 0x70,
                    // StatusActions' second slot. OR-ing 6 marks its modifier static. For example,
                    // state reported changed (4) becomes 32, so StatusActions does not query the
                    // composer again.
                    StatusActions(androidx.compose.foundation.layout.a.g(52), state, composer, flags << 3 & 0x70 | 6);
                    composer.endGroup(false);
                }
            }
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScreenUpdate is also used by BannerCard with a different trailing integer. This call
            // passes the four screen arguments with the original changed value.
            scope.updateBlock = new ScreenUpdate(state, onToolbarButtonClick, onUpdateClick, onOpenSupport, changed, 20);
        }
    }

    /**
     * Builds a status card for one BannerItem. The title color comes from the highlighted flag,
     * the indicator color from the connection type, and an accessibility label is formatted from
     * the item title. Both click callbacks are forwarded to action slots.
     */
    public static final void BannerCard(BannerItem item, Modifier modifier, Callback0 onPrimaryClick, Callback0 onSecondaryClick, Composer composer, int changed) {
        composer.startRestartGroup(-2049102430);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPrimaryClick) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onSecondaryClick) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker empty = Composers.EMPTY;
            long titleColor;
            // Highlighted items read accent from the alternative theme colors. Others read primary
            // from the main theme. Each branch sits in its own group because they consume
            // different locals.
            if (item.highlighted) {
                composer.startGroup(91184531);
                titleColor = ((ThemeColorsAlt) composer.consume(ThemeProviderKt.localThemeColorsAlt)).accent;
                composer.endGroup(false);
            } else {
                composer.startGroup(91251708);
                titleColor = ((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors)).primary;
                composer.endGroup(false);
            }
            String accessibilityTitle = UiResources.formattedStringResource(R.string.accessibility_banner_title_format, new Object[]{item.title}, composer);
            composer.startGroup(-1521005307);
            ConnectionData connection = item.connection;
            ColorProvider colorProvider;
            // ConnectionNone maps to noColor, and ConnectionWithSignal resolves its colorToken
            // against the theme. Any other ConnectionData subtype throws
            // NoWhenBranchMatchedException.
            if (connection instanceof ConnectionNone) {
                colorProvider = EmptyColorProviders.noColor;
            } else {
                if (!(connection instanceof ConnectionWithSignal)) {
                    throw new NoWhenBranchMatchedException();
                }
                colorProvider = new ColorProviderWrapper(UiUtils.getColorByToken((ThemeColors) composer.consume(ThemeProviderKt.localThemeColors), ((ConnectionWithSignal) connection).colorToken, composer));
            }
            composer.endGroup(false);
            composer.startGroup(-1520995402);
            // The semantics block is rebuilt only when the formatted title string differs from the
            // last composition. Equal text keeps the same block instance.
            boolean titleChanged = composer.changed(accessibilityTitle);
            Object remembered = composer.rememberedValue();
            if (titleChanged || remembered == empty) {
                remembered = new TitleCopy(accessibilityTitle, 12);
                composer.updateRememberedValue(remembered);
            }
            Callback1 semanticsBlock = (Callback1) remembered;
            composer.endGroup(false);
            // Semantics are added to the caller's modifier, and the result becomes the card's
            // modifier, so the accessibility label applies to the whole card.
            Modifier cardModifier = ClickableModifiers.semantics(modifier, false, semanticsBlock);
            // Both title slots and both action slots share the same item. The action slots differ
            // by which callback they capture and their index, 0 for primary and 1 for secondary.
            StatusCard.Layout(ComposableLambdas.composableLambda(1972712219, new TitleSlot(0, titleColor, item), composer), ComposableLambdas.composableLambda(158919516, new TitleSlot(1, titleColor, item), composer), cardModifier,
                    ComposableLambdas.composableLambda(826301406, new ActionSlot(item, onPrimaryClick, 0), composer), ComposableLambdas.composableLambda(-987491297, new ActionSlot(item, onSecondaryClick, 1), composer),
                    ComposableLambdas.composableLambda(1493683296, new ComposeScreenLambda(20, item), composer), colorProvider, composer, 224310, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenUpdate(item, modifier, onPrimaryClick, onSecondaryClick, changed, 22);
        }
    }

    /**
     * Shows a centered column of an optional icon, a title and a description, each chosen by the
     * status ordinal. For example, ordinal 5 gives no icon, the error title (the default), and the
     * error-call description.
     */
    public static final void StatusHeader(ServiceStatus status, Composer composer, int changed) {
        composer.startRestartGroup(-1108855668);
        if ((((changed & 6) == 0 ? (composer.changed(status) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalArrangement center = Arrangements.center;
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // The column passes 24 as its horizontal value and centers its children both
            // vertically and horizontally.
            Modifier columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c, 24, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(center, centerHorizontally, composer, 54);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materializeModifier(composer, columnModifier);
            NodeFactory nodeFactory = ComposeKeys.nodeFactory;
            boolean validApplier = composer.applier instanceof Applier;
            Number icon = null;
            if (!validApplier) {
                ComposerErrors.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
            ComposeHelpers.set(composer, ComposeKeys.setCompositionLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                SharedHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, ComposeKeys.setModifier, materialized);
            // Ordinals 0, 1, 2 and 6 share one icon resource, 3 and 7 each have their own, and 4
            // and 5 leave icon null. Any ordinal above 7 throws.
            int ordinal = status.ordinal();
            Number defaultIcon = 2131231202;
            switch (ordinal) {
                case 0:
                case 1:
                case 2:
                case 6:
                    icon = defaultIcon;
                    break;
                case 3:
                    icon = 2131231203;
                    break;
                case 4:
                case 5:
                    // error states show no icon
                    break;
                case 7:
                    icon = 2131231261;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composer.startGroup(-570645221);
            // The icon node and its group are skipped when icon is null, but the group keyed by
            // this number is always opened, so the title and description keep stable slots.
            if (icon != null) {
                UiUtils.IconLabel(ComposableLambdas.painterResource(icon.intValue(), composer, 0), null, null, null, null, 0.0F, null, composer, 48, 124);
            }
            composer.endGroup(false);
            int titleOrdinal = status.ordinal();
            int titleRes = R.string.status_update_error_title;
            // Only ordinals 4 and 5 keep the preset error title. Every other listed ordinal
            // overrides it with its own string.
            switch (titleOrdinal) {
                case 0:
                    titleRes = R.string.status_update_asked_title;
                    break;
                case 1:
                    titleRes = R.string.status_update_in_progress_title;
                    break;
                case 2:
                    titleRes = R.string.status_update_installation_title;
                    break;
                case 3:
                    titleRes = R.string.status_update_success_title;
                    break;
                case 4:
                case 5:
                    break;
                case 6:
                    titleRes = R.string.status_time_exceeded_title;
                    break;
                case 7:
                    titleRes = R.string.status_camera_not_connected_title;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String title = UiResources.stringResource(titleRes, composer);
            CompositionLocalKey typographyLocal = ThemeProviderKt.localTypography;
            TextStyleToken headlineStyle = ((ThemeTypography) composer.consume(typographyLocal)).headline;
            CompositionLocalKey colorsLocal = ThemeProviderKt.localThemeColors;
            long primaryColor = ((ThemeColors) composer.consume(colorsLocal)).primary;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
            TextComponents.Text(title, androidx.compose.foundation.layout.a.m(fillMaxWidth, 0.0F, 20, 0.0F, 0.0F, 13), headlineStyle, primaryColor, null, 3, 0, false, 0,
                    0, null, composer, 48, 0, 2000);
            int descriptionOrdinal = status.ordinal();
            int descriptionRes = R.string.status_update_description;
            // The preset update description covers ordinals 0, 1, 2 and 6. Ordinals 3, 4, 5 and 7
            // each swap in a specific description.
            switch (descriptionOrdinal) {
                case 0:
                case 1:
                case 2:
                case 6:
                    break;
                case 3:
                    descriptionRes = R.string.status_update_success_description;
                    break;
                case 4:
                    descriptionRes = R.string.status_update_error_description;
                    break;
                case 5:
                    descriptionRes = R.string.status_update_error_call_description;
                    break;
                case 7:
                    descriptionRes = R.string.status_camera_not_connected_description;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String description = UiResources.stringResource(descriptionRes, composer);
            TextStyleToken bodyStyle = ((ThemeTypography) composer.consume(typographyLocal)).body;
            long secondaryColor = ((ThemeColors) composer.consume(colorsLocal)).secondary;
            TextComponents.Text(description, androidx.compose.foundation.layout.a.m(fillMaxWidth, 0.0F, 12, 0.0F, 0.0F, 13), bodyStyle, secondaryColor, null, 3, 0, false, 0,
                    0, null, composer, 48, 0, 2000);
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BannerUpdate(changed, 5, status);
        }
    }

    /**
     * Builds a payment link from two optional ids. Both ids present gives a query with vasId and
     * vasAdvId. Only vasId gives a query with vasId alone, so 5 and null produce one ending in
     * vasId=5. A null vasId gives the bare path even when vasAdvId is set.
     */
    public static final String paymentSbpUrl(Long vasId, Long vasAdvId) {
        return vasId != null && vasAdvId != null
                ? "smarthome://app.example/payment-sbp?vasId=" + vasId + "&vasAdvId=" + vasAdvId
                : vasId != null ? "smarthome://app.example/payment-sbp?vasId=" + vasId
                : "smarthome://app.example/payment-sbp";
    }

    /**
     * Walks lazily from view up through its parents, maps each to a tagged owner, and returns the
     * first non-null one, or null when no ancestor carries an owner. setViewModelStoreOwner below
     * stores an owner as a view tag.
     */
    public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return (ViewModelStoreOwner) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(SequenceUtils.generateSequence(view, ViewTreeFunctions.parentView), ViewTreeFunctions.viewModelStoreOwnerTag));
    }

    public static final Integer colorOrNull(TypedArray typedArray, int index) {
        // The default -1 marks a missing attribute. -1 is also the int form of opaque white
        // (0xFFFFFFFF), so an attribute set to exactly that color returns null as well.
        int color = typedArray.getColor(index, -1);
        return color == -1 ? null : Integer.valueOf(color);
    }

    public static final long minutesToMillis(int minutes) {
        // The cast widens 1000 to long before the multiplications, so the product is computed in
        // long. For example, 40000 minutes gives 2,400,000,000, which an int result could not
        // hold. Negative minutes give negative millis.
        return (long) 1000 * 60 * minutes;
    }

    public static final int extractBits(int value, int shift) {
        // The arithmetic shift followed by the mask 31 keeps five bits, so the result is always 0
        // to 31, even for negative input. For example, 864 shifted by 5 is 27, and 27 & 31 is 27.
        return (value >> shift) & 31;
    }

    /**
     * Alternates characters, starting with str. str must be the same length as str2 or one longer.
     * For example, "ace" and "bd" give "abcde", and two empty strings give an empty result.
     */
    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        // A negative difference means str2 is longer, and a difference above 1 means str is two or
        // more longer. Both are rejected before building.
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        // The loop runs over str. The length check guards str2, whose last index is skipped when
        // str is one character longer.
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Unlike colorOrNull, a missing entry here is an error. The exception message includes the
     * index that was requested.
     */
    public static final ColorStateList requireColorStateList(TypedArray typedArray, int i) {
        ColorStateList colorStateList = typedArray.getColorStateList(i);
        if (colorStateList != null) {
            return colorStateList;
        }
        throw new IllegalStateException(("No color state list for index: " + i).toString());
    }

    public static final void setViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
        // Writing the tag replaces any earlier owner on this view. Passing null stores null, so
        // lookups from this view continue to its parents.
        view.setTag(R.id.view_tree_view_model_store_owner, owner);
    }

    /**
     * Chooses a binding delegate from the ordinal returned by SharedHelpers.enumOrdinal(1). Each
     * branch constructs a BindingFactory over the same class and fragment but with a different
     * final integer.
     */
    public static final ViewBindingProperty viewBinding(BaseFragment fragment, Class bindingClass) {
        int createMethod = SharedHelpers.enumOrdinal(1);
        ViewBindingProperty property;
        // Ordinal 0 delegates to BindingDelegates.createBinding, ordinal 1 goes on to the host
        // check, and any other value throws NoWhenBranchMatchedException.
        if (createMethod != 0) {
            if (createMethod != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Fragments implementing DialogHost get a FragmentBinding. Others get a
            // LifecycleBinding, and both are constructed with a false flag.
            if (fragment instanceof DialogHost) {
                BindingFactory factory = new BindingFactory(bindingClass, fragment, 1);
                property = new FragmentBinding(false, factory, 1);
            } else {
                BindingFactory factory = new BindingFactory(bindingClass, fragment, 2);
                property = new LifecycleBinding(factory, false);
            }
        } else {
            property = BindingDelegates.createBinding(fragment, new BindingFactory(bindingClass, fragment, 0));
        }
        return property;
    }

    /**
     * Produces a printable, C-style escaped form of a byte sequence. Control and quote characters
     * with named escapes are written as such, printable ASCII is copied, and everything else
     * becomes an octal escape. The builder starts at the input size and grows as escapes add
     * characters.
     */
    public static String escapeBytes(ByteSource input) {
        StringBuilder sb = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            // Escapes such as \a, \v and \' are written for bytes 7, 11 and 39. The double quote
            // and backslash are escaped so the output can sit inside a quoted literal.
            switch (b) {
                case 7:
                    sb.append("\\a");
                    break;
                case 8:
                    sb.append("\\b");
                    break;
                case 9:
                    sb.append("\\t");
                    break;
                case 10:
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case 12:
                    sb.append("\\f");
                    break;
                case 13:
                    sb.append("\\r");
                    break;
                case 34:
                    sb.append("\\\"");
                    break;
                case 39:
                    sb.append("\\'");
                    break;
                case 92:
                    sb.append("\\\\");
                    break;
                default:
                    // Java bytes are signed, so values 0x80 to 0xFF arrive as negatives, fail the
                    // 32 to 126 test, and take the octal path. The same happens to 127 and to
                    // bytes below 32 that have no named escape.
                    if (b >= 32 && b <= 126) {
                        sb.append((char) b);
                    } else {
                        // non-printable bytes become three-digit octal escapes
                        sb.append('\\');
                        // Masking after the unsigned shift discards sign-extension bits. For byte
                        // -1, the digits are 3, 7 and 7, giving \377. Byte 0 gives \000 and byte
                        // 127 gives \177.
                        sb.append((char) (((b >>> 6) & 3) + 48));
                        sb.append((char) (((b >>> 3) & 7) + 48));
                        sb.append((char) ((b & 7) + 48));
                    }
                    break;
            }
        }
        return sb.toString();
    }
}

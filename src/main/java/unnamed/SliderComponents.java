/*
 * Draws an integer slider with Jetpack Compose. SliderRow puts a SliderWithTicks beside a
 * drawValueLabel box. SliderWithTicks stacks a drawDivider track, a drawTrackBar fill and a
 * draggable drawThumb inside one box. Every composable here follows the same pattern: it compares
 * its arguments with the previous composition through bit slots in $changed and $dirty, then
 * either runs its body or skips it, and it registers a restart block so it can recompose on its
 * own. Value, min and max are kept as remembered float states, and the track size as two Dp
 * states. normalize turns a value into a 0–1 fraction that the bar and the thumb multiply by the
 * track width held in trackStartPx.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Holds only static members. The sizes below are plain floats that are compared directly with the
 * Dp value stored in trackStartPx, so they share its unit.
 */
public abstract class SliderComponents {

    /**
     * Used as the border width of the divider, as the thumb's smallest X and as its vertical
     * offset, so the thumb sits inside the border.
     */
    public static final float StrokeWidth = 1;
    /**
     * Used as the thumb's box size and as the smallest bar length. Half of it is subtracted so
     * that the thumb's centre, not its left edge, sits on the value.
     */
    public static final float ThumbSize = 22;
    // Thumb plus the stroke on both sides.
    public static final float ContainerSize = StrokeWidth * 2 + ThumbSize;

    /**
     * Gives the value's share of the min–max span, clamped to 0..1. For example, value 150 with
     * min 100 and max 200 gives 0.5; 250 gives 1.5, which is clamped to 1.
     */
    public static final float normalize(float value, float min, float max) {
        return Math.max(0.0f, Math.min((value - min) / (max - min), 1.0f));
    }

    // Maps a pointer position on the track back to a value between min and max.
    public static final float denormalize(float trackWidth, float positionPx, float min, float max) {
        // The fraction measures how far the thumb centre is along the travel span trackWidth −
        // ThumbSize. For trackWidth 222 and positionPx 111 it is (111 − 11) / 200 = 0.5. That
        // fraction goes through scaleOffset with max and min, and the result is clamped to [min,
        // max].
        return DimensUtils.coerceIn(CancellationHelper.scaleOffset(max, min, (positionPx - ThumbSize / 2) / (trackWidth - ThumbSize), min), min, max);
    }

    /**
     * Unwraps a state holding a Number as a float. SliderWithTicks calls it for rMin.
     */
    public static final float readWidth(Listener state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Identical to readWidth. SliderWithTicks calls it for rMax.
     */
    public static final float readOffset(Listener state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Unwraps the float inside a Dp state. It is used to test whether trackStartPx has become
     * positive.
     */
    public static final float readDp(Listener state) {
        return ((Dp) state.getValue()).value;
    }

    /**
     * Draws a bar whose length follows the value, coloured activeTrack when enabled and inactive
     * otherwise. $changed carries the caller's knowledge of which arguments changed, so the
     * composer is asked only about slots the caller left empty.
     */
    public static final void drawTrackBar(boolean isEnabled, float widthPx, float value, float min, float max, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1209628196);
        int $dirty = $changed;
        // Each argument owns a 3-bit slot: bits 1–3 for isEnabled, 4–6 for widthPx, and so on. An
        // empty slot is filled with the "different" bit (4 shifted) or the "same" bit (2 shifted),
        // based on the composer's stored value.
        if (($changed & 6) == 0) {
            $dirty |= ($composer.changed(isEnabled) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changed(widthPx) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer.changed(value) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer.changed(min) ? 2048 : 1024);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ($composer.changed(max) ? 16384 : 8192);
        }
        // 9363 selects bit 0 plus the "same" bit of all five slots. The body is skipped only when
        // all five report same, bit 0 is clear and the composer allows skipping.
        if (($dirty & 9363) != 9362 || !$composer.getSkipping()) {
            long color;
            // Each colour branch sits in its own replace group, so flipping isEnabled swaps groups
            // instead of reading the other branch's slots.
            if (isEnabled) {
                $composer.startReplaceGroup(-1792771465);
                color = ((AppColors) $composer.consume(ThemeLocals.colors)).activeTrack;
                $composer.endReplaceGroup(false);
            } else {
                $composer.startReplaceGroup(-1792714115);
                color = ((AppColors) $composer.consume(ThemeLocals.colors)).inactive;
                $composer.endReplaceGroup(false);
            }

            // The length handed on is normalize(value)·widthPx + 10, never below ThumbSize. With
            // widthPx 200 and the value halfway it is 110. At min it is 10, which is raised to 22.
            Modifier m = androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.b, StrokeWidth), DimensUtils.coerceAtLeast(normalize(value, min, max) * widthPx + 10, ThumbSize));

            BoxComponents.drawBox(androidx.compose.foundation.a.b(m, color, ((AppShapes) $composer.consume(ThemeLocals.shapes)).control.shape), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that calls drawTrackBar again with the same arguments when
        // this scope must recompose.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawTrackBarRestart(widthPx, value, min, max, $changed, isEnabled);
        }
    }

    /**
     * Lays out the slider and its numeric label in a row, 8 apart and centred vertically. The
     * label shows sliderValue, a state seeded from the first value, rather than the current value
     * argument.
     */
    public static final void SliderRow(int value, int min, int max, Modifier modifier, boolean enabled, Fn1 onValueChange, Fn1 onIntent, MutableInteractionSource interactionSource, Composer $composer, int $changed) {
        $composer.startRestartGroup(1574395956);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ($composer.changed(value) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changed(min) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer.changed(max) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer.changed(modifier) ? 2048 : 1024);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ($composer.changed(enabled) ? 16384 : 8192);
        }
        if (($changed & 196608) == 0) {
            $dirty |= ($composer.changedInstance(onValueChange) ? 131072 : 65536);
        }
        if (($changed & 1572864) == 0) {
            $dirty |= ($composer.changedInstance(onIntent) ? 1048576 : 524288);
        }
        // The interaction source is always created here.
        $dirty |= 12582912;
        MutableInteractionSource interactionSource2;
        // Same skip rule over eight slots plus bit 0. The interactionSource slot was forced to
        // 0b11 above, so that argument never blocks skipping.
        if (($dirty & 4793491) != 4793490 || !$composer.getSkipping()) {
            EqualityPolicy empty = ComposerEmpty.value;
            $composer.startReplaceGroup(30112189);
            Object remembered = $composer.rememberedValue();
            // The remembered or newly created source replaces the interactionSource parameter
            // whenever the body runs.
            interactionSource2 = (MutableInteractionSource) (remembered == empty ? InteractionSourceFactory.create($composer) : remembered);

            // sliderValue is remembered with no key, so a later value argument does not reset it.
            Object rememberedValue = ComposerUtils.nextReplaceGroup(30114362, $composer, false);
            if (rememberedValue == empty) {
                rememberedValue = ErrorDialogHelper.createState(value, EqualityPolicy.structural);
                $composer.updateRememberedValue(rememberedValue);
            }
            Listener sliderValue = (Listener) rememberedValue;
            $composer.endReplaceGroup(false);

            SpacedArrangement arrangement = Arrangements.spacedBy(8);
            // Moves enabled's slot (bits 13–15) down to bits 4–6. After the mask 112, that is
            // drawValueLabel's second-argument slot, so the label inherits the row's knowledge of
            // enabled.
            int labelBits = $dirty >> 9;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(arrangement, Alignments.centerVertically, $composer, 6);
            int compositeKeyHash = $composer.compositeKeyHash;
            LocalValueMap localValues = $composer.currentLocalValues();
            Modifier rowModifier = Layouts.materialize($composer, modifier);
            NodeFactory constructor = ComposeKeys.constructor;
            // Emitting a layout node needs the composer's applier to be an Applier; any other
            // applier goes to invalidApplier.
            if (!($composer.applier instanceof Applier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // The first composition creates the row node; later compositions reuse the existing
            // one.
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, ComposeKeys.setMeasurePolicy, rowPolicy);
            Updater.set($composer, ComposeKeys.setLocals, localValues);
            CompositeKeySetter setKeyHash = ComposeKeys.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the stored one.
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                CancellationHelper.updateNode(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            Updater.set($composer, ComposeKeys.setModifier, rowModifier);

            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill true lets the slider take the row width the label leaves.
            LayoutWeightElement element = new LayoutWeightElement(DimensUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);

            $composer.startReplaceGroup(-566289161);
            // The onValueChange slot (bits 16–18) equals 131072 only when that lambda was reported
            // different, so the wrapper is rebuilt just then or on first composition.
            boolean valueChangeInvalid = ($dirty & 458752) == 131072;
            Object valueChangeHandler = $composer.rememberedValue();
            if (valueChangeInvalid || valueChangeHandler == empty) {
                // Both wrappers receive sliderValue, the same state the label below reads. The
                // trailing 1 and 2 select which wrapper behaviour each one gets.
                valueChangeHandler = new SliderRowLambda(onValueChange, sliderValue, 1);
                $composer.updateRememberedValue(valueChangeHandler);
            }
            Fn1 onValueChange2 = (Fn1) valueChangeHandler;
            $composer.endReplaceGroup(false);

            $composer.startReplaceGroup(-566284959);
            boolean intentInvalid = ($dirty & 3670016) == 1048576;
            Object intentHandler = $composer.rememberedValue();
            if (intentInvalid || intentHandler == empty) {
                intentHandler = new SliderRowLambda(onIntent, sliderValue, 2);
                $composer.updateRememberedValue(intentHandler);
            }
            Fn1 onIntent2 = (Fn1) intentHandler;
            $composer.endReplaceGroup(false);

            // The mask 29418494 keeps the slots for value, min, max, enabled and
            // interactionSource. It drops bit 0 and the slots for modifier and both callbacks,
            // because those arguments are replaced here by the weight element and the two
            // wrappers.
            SliderWithTicks(value, min, max, element, enabled, onValueChange2, onIntent2, interactionSource2, $composer, $dirty & 29418494, 0);
            // The label receives the current int in sliderValue, not the value argument.
            drawValueLabel(((Number) sliderValue.getValue()).intValue(), enabled, null, $composer, labelBits & 112);
            $composer.endReplaceGroup(true);
        } else {
            $composer.skipToGroupEnd();
            // On a skip, the caller's interactionSource is what the restart block receives.
            interactionSource2 = interactionSource;
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SliderRowRestart(value, min, max, modifier, enabled, onValueChange, onIntent, interactionSource2, $changed);
        }
    }

    /**
     * Draws a box with a StrokeWidth border in the outline colour and the control shape. It then
     * applies a second modifier with the accent colour and the same shape, and finally the
     * caller's modifier. SliderWithTicks uses it as the track and hangs its pointer handlers on
     * it.
     */
    public static final void drawDivider(Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1243292477);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ($composer.changed(modifier) ? 4 : 2);
        }

        // With a single argument, bits 0–1 decide: the body is skipped when modifier reports same,
        // bit 0 is clear and skipping is allowed.
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            FillElement fillElement0 = androidx.compose.foundation.layout.c.c;
            long color0 = ((AppColors) $composer.consume(ThemeLocals.colors)).outline;
            Brush brush0 = ((AppShapes) $composer.consume(ThemeLocals.shapes)).control.shape;
            Modifier m = ModifierFactories.border(fillElement0, StrokeWidth, color0, brush0);
            long color1 = ((AppColors) $composer.consume(ThemeLocals.colors)).accent;
            Brush brush1 = ((AppShapes) $composer.consume(ThemeLocals.shapes)).control.shape;
            Modifier out = androidx.compose.foundation.a.b(m, color1, brush1).then(modifier);
            BoxComponents.drawBox(out, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawDividerRestart(modifier, $changed, 12);
        }
    }

    /**
     * Draws a ThumbSize box at the value's position, coloured accent when enabled and
     * disabledThumb otherwise. The caller's modifier, which is the drag element in
     * SliderWithTicks, is appended last.
     */
    public static final void drawThumb(boolean isEnabled, float widthPx, float value, float min, float max, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1735105892);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ($composer.changed(isEnabled) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changed(widthPx) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer.changed(value) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer.changed(min) ? 2048 : 1024);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ($composer.changed(max) ? 16384 : 8192);
        }
        if (($changed & 196608) == 0) {
            $dirty |= ($composer.changed(modifier) ? 131072 : 65536);
        }
        // 74899 selects bit 0 and the "same" bit of all six slots.
        if (($dirty & 74899) != 74898 || !$composer.getSkipping()) {
            long color;
            if (isEnabled) {
                $composer.startReplaceGroup(-1094557487);
                color = ((AppColors) $composer.consume(ThemeLocals.colors)).accent;
                $composer.endReplaceGroup(false);
            } else {
                $composer.startReplaceGroup(-1094496789);
                color = ((BaseColors) $composer.consume(ThemeLocals.baseColors)).disabledThumb;
                $composer.endReplaceGroup(false);
            }

            float offsetPx = normalize(value, min, max) * widthPx;
            float unclampedX = offsetPx - ThumbSize / 2;
            float minX = StrokeWidth;
            float maxX = widthPx - ThumbSize - StrokeWidth;
            // Keeps the thumb inside the border. With widthPx 200 the range is [1, 177]. A halfway
            // value gives 100 − 11 = 89, which is kept. Value at min gives −11, raised to 1. Value
            // at max gives 189, lowered to 177.
            float clampedX = DimensUtils.coerceIn(unclampedX, minX, maxX);

            Modifier modifierToUse = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.a.m(ModifierCompanion.instance, clampedX, StrokeWidth, 0.0f, 0.0f, 12), ThumbSize);

            $composer.startReplaceGroup(-1005123180);
            // The draw lambda depends only on color, so it is rebuilt only when color changes or
            // on first composition.
            boolean colorChanged = $composer.changed(color);
            Object d = $composer.rememberedValue();
            if (colorChanged || d == ComposerEmpty.value) {
                d = new ThumbOffsetLambda(color);
                $composer.updateRememberedValue(d);
            }
            Fn1 drawThumbShape = (Fn1) d;
            $composer.endReplaceGroup(false);

            BoxComponents.drawBox(androidx.compose.ui.draw.a.c(modifierToUse, drawThumbShape).then(modifier), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawThumbRestart(isEnabled, widthPx, value, min, max, modifier, $changed);
        }
    }

    /**
     * Checks that the value lies in the range, keeps value, min and max as float states and the
     * track size as two Dp states, and draws the track. Once trackStartPx is positive, it also
     * draws the bar and the draggable thumb. In $default, bit 16 marks enabled as omitted, bit 32
     * onValueChange and bit 128 interactionSource.
     */
    public static final void SliderWithTicks(int value, int min, int max, Modifier modifier, boolean enabled, Fn1 onValueChange, Fn1 onIntent, MutableInteractionSource interactionSource, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(1026653257);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ($composer.changed(value) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changed(min) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer.changed(max) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer.changed(modifier) ? 2048 : 1024);
        }
        int enabledDefault = $default & 16;
        if (enabledDefault != 0) {
            // An omitted argument gets slot 0b11, which the skip check counts as same.
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= ($composer.changed(enabled) ? 16384 : 8192);
        }
        int onValueChangeDefault = $default & 32;
        Fn1 function12 = onValueChange;
        if (onValueChangeDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= ($composer.changedInstance(onValueChange) ? 131072 : 65536);
        }
        if (($changed & 1572864) == 0) {
            $dirty |= ($composer.changedInstance(onIntent) ? 1048576 : 524288);
        }
        int interactionSourceDefault = $default & 128;
        MutableInteractionSource interactionSource2 = interactionSource;
        if (interactionSourceDefault != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= ($composer.changed(interactionSource) ? 8388608 : 4194304);
        }

        if (($dirty & 4793491) != 4793490 || !$composer.getSkipping()) {
            ModifierCompanion companion = ModifierCompanion.instance;
            if (enabledDefault != 0) {
                // An omitted enabled means the slider is enabled.
                enabled = true;
            }
            EqualityPolicy empty = ComposerEmpty.value;
            if (onValueChangeDefault != 0) {
                // An omitted onValueChange is replaced by a DefaultCallback(28) remembered once,
                // so its identity stays stable across compositions.
                $composer.startReplaceGroup(351962271);
                Object it0 = $composer.rememberedValue();
                if (it0 == empty) {
                    it0 = new DefaultCallback(28);
                    $composer.updateRememberedValue(it0);
                }
                function12 = (Fn1) it0;
                $composer.endReplaceGroup(false);
            }
            if (interactionSourceDefault != 0) {
                $composer.startReplaceGroup(351965380);
                Object interactionSource3 = $composer.rememberedValue();
                interactionSource2 = (MutableInteractionSource) (interactionSource3 == empty ? InteractionSourceFactory.create($composer) : interactionSource3);
                $composer.endReplaceGroup(false);
            }
            // Requires min ≤ value ≤ max. For example, value 5 with min 0 and max 10 passes, while
            // value 11 throws before any state is touched.
            if (min > value || value > max) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }

            Callback callback = (Callback) $composer.consume(CompositionLocals.callback);
            $composer.startReplaceGroup(351969908);
            // The value slot equals 4 only when value was reported different. Then rValue is
            // replaced by a fresh state holding the new argument; otherwise the remembered state,
            // with any change made to it, carries on.
            boolean invalid = ($dirty & 14) == 4;
            Object it = $composer.rememberedValue();
            EqualityPolicy structural = EqualityPolicy.structural;
            if (invalid || it == empty) {
                it = ErrorDialogHelper.createState((float) value, structural);
                $composer.updateRememberedValue(it);
            }
            Listener rValue = (Listener) it;
            $composer.endReplaceGroup(false);

            $composer.startReplaceGroup(351972332);
            // Same rule for min: a different min argument replaces rMin.
            boolean invalid2 = ($dirty & 112) == 32;
            Object it2 = $composer.rememberedValue();
            if (invalid2 || it2 == empty) {
                it2 = ErrorDialogHelper.createState((float) min, structural);
                $composer.updateRememberedValue(it2);
            }
            Listener rMin = (Listener) it2;
            $composer.endReplaceGroup(false);

            $composer.startReplaceGroup(351974508);
            // Same rule for max: a different max argument replaces rMax.
            boolean invalid3 = ($dirty & 896) == 256;
            Object it3 = $composer.rememberedValue();
            if (invalid3 || it3 == empty) {
                it3 = ErrorDialogHelper.createState((float) max, structural);
                $composer.updateRememberedValue(it3);
            }
            Listener rMax = (Listener) it3;

            // Both Dp states start at 0 and have no key, so they survive changes to every
            // argument.
            Object f2 = ComposerUtils.nextReplaceGroup(351976734, $composer, false);
            if (f2 == empty) {
                f2 = ErrorDialogHelper.createState(new Dp(0), structural);
                $composer.updateRememberedValue(f2);
            }
            Listener trackStartPx = (Listener) f2;

            Object it4 = ComposerUtils.nextReplaceGroup(351978462, $composer, false);
            if (it4 == empty) {
                it4 = ErrorDialogHelper.createState(new Dp(0), structural);
                $composer.updateRememberedValue(it4);
            }
            Listener trackEndPx = (Listener) it4;
            $composer.endReplaceGroup(false);

            // The caller's modifier is combined with ContainerSize for the box that holds track,
            // bar and thumb.
            Modifier sliderBox = androidx.compose.foundation.layout.c.b(modifier, ContainerSize);

            MeasurePolicy sliderBoxMeasurePolicy = BoxComponents.boxMeasurePolicy(Alignments.topStart, false);
            int sliderBoxCompositeKeyHash = $composer.compositeKeyHash;
            LocalValueMap localValues = $composer.currentLocalValues();

            Modifier sb = Layouts.materialize($composer, sliderBox);

            NodeFactory constructor = ComposeKeys.constructor;
            if (!($composer.applier instanceof Applier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            Updater.set($composer, ComposeKeys.setMeasurePolicy, sliderBoxMeasurePolicy);
            Updater.set($composer, ComposeKeys.setLocals, localValues);
            CompositeKeySetter setKeyHash = ComposeKeys.setCompositeKeyHash;
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), sliderBoxCompositeKeyHash)) {
                CancellationHelper.updateNode(sliderBoxCompositeKeyHash, $composer, sliderBoxCompositeKeyHash, setKeyHash);
            }

            Updater.set($composer, ComposeKeys.setModifier, sb);

            $composer.startReplaceGroup(191530052);
            // The press handler is rebuilt when callback or any of the three float states is a
            // different instance, or when onIntent was reported different. The states themselves
            // change only when their keys changed above.
            boolean statesChanged = $composer.changed(callback) | $composer.changed(rValue) | $composer.changed(rMin) | $composer.changed(rMax);
            int onIntentBits = $dirty & 3670016;
            boolean z6 = statesChanged | onIntentBits == 1048576;
            Object it5 = $composer.rememberedValue();
            if (z6 || it5 == empty) {
                it5 = new ClicksSuspend(callback, onIntent, trackStartPx, rMin, rMax, rValue, null);
                $composer.updateRememberedValue(it5);
            }
            Fn2 pressModifier = (Fn2) it5;
            $composer.endReplaceGroup(false);
            // "Clicks" is the key passed to pointerInput together with the press handler.
            Modifier withPressLoop = Modifiers.pointerInput(companion, "Clicks", pressModifier);

            $composer.startReplaceGroup(191542104);
            // This handler gets no onIntent, so only callback and the three float states key it.
            boolean clickInvalid = $composer.changed(callback) | $composer.changed(rValue) | $composer.changed(rMin) | $composer.changed(rMax);
            Object it6 = $composer.rememberedValue();
            if (clickInvalid || it6 == empty) {
                // It receives both Dp states, trackStartPx and trackEndPx.
                it6 = new ClickHandlerLambda(callback, trackStartPx, rValue, rMin, rMax, trackEndPx, 1);
                $composer.updateRememberedValue(it6);
            }
            Fn1 clickModifier = (Fn1) it6;
            $composer.endReplaceGroup(false);

            // The divider carries both handlers, so it is the only part composed while
            // trackStartPx is still 0.
            drawDivider(withPressLoop.then(androidx.compose.ui.layout.a.b(companion, clickModifier)), $composer, 0);

            $composer.startReplaceGroup(191550791);
            // The thumb and the filled track are only drawn once the track has been measured.
            if (Float.compare(readDp(trackStartPx), 0) > 0) {
                // The Dp in trackStartPx serves as the track width for both bar and thumb.
                float trackWidthPx = ((Dp) trackStartPx.getValue()).value;
                float valueNormalized = ((Number) rValue.getValue()).floatValue();
                float minValue = readWidth(rMin);
                float maxValue = readOffset(rMax);
                // Moves enabled's slot (bits 13–15) down to bits 1–3, which is the first-argument
                // slot of drawTrackBar and drawThumb; the mask 14 drops bit 0.
                int enabledBits = $dirty >> 12 & 14;
                drawTrackBar(enabled, trackWidthPx, valueNormalized, minValue, maxValue, $composer, enabledBits);

                $composer.startReplaceGroup(191558942);
                // When onValueChange was omitted, its slot holds 196608, which never equals
                // 131072. In that case only callback or a state change rebuilds the delta handler.
                boolean dragRestart = ($dirty & 458752) == 131072 | ($composer.changed(callback) | $composer.changed(rValue) | $composer.changed(rMin) | $composer.changed(rMax));
                Object trackLeftPx2 = $composer.rememberedValue();
                if (dragRestart || trackLeftPx2 == empty) {
                    trackLeftPx2 = new DraggableStateLambda(callback, function12, trackStartPx, rValue, rMin, rMax, trackEndPx);
                    $composer.updateRememberedValue(trackLeftPx2);
                }
                Fn1 onDelta = (Fn1) trackLeftPx2;
                $composer.endReplaceGroup(false);

                DragOrientation dragOrientation = DragDefaults.orientation;

                // dragRef is obtained from the latest onDelta on every composition, and the delta
                // handler reads from it.
                Listener dragRef = ErrorDialogHelper.rememberUpdated(onDelta, $composer);

                // The DraggableState is remembered with no key. It reaches onDelta only through
                // dragRef, so a rebuilt onDelta does not need a new DraggableState.
                Object valueNormalized2 = $composer.rememberedValue();
                if (valueNormalized2 == empty) {
                    FloatStateLambda deltaHandler = new FloatStateLambda(dragRef, 1);
                    DraggableState newState = new DraggableState(deltaHandler);
                    $composer.updateRememberedValue(newState);
                    valueNormalized2 = newState;
                }
                DraggableState dragState3 = (DraggableState) valueNormalized2;

                $composer.startReplaceGroup(191577238);
                boolean onIntentChanged = onIntentBits == 1048576;
                // The stop handler depends on rMin, rMax and onIntent, plus the two Dp states that
                // never change identity.
                boolean dragStop = $composer.changed(rMin) | onIntentChanged | $composer.changed(rMax);
                Object it7 = $composer.rememberedValue();
                if (dragStop || it7 == empty) {
                    it7 = new DragStoppedLambda(onIntent, trackStartPx, trackEndPx, rMin, rMax, null);
                    $composer.updateRememberedValue(it7);
                }
                Fn3 stopSuspend = (Fn3) it7;
                $composer.endReplaceGroup(false);

                // The drag element is passed as the thumb's modifier, so dragging is attached to
                // the thumb box and not to the track.
                DraggableElement draggable = new DraggableElement(dragState3, enabled, interactionSource2, false, DragDefaults.orientation, stopSuspend, false);

                drawThumb(enabled, ((Dp) trackStartPx.getValue()).value, ((Number) rValue.getValue()).floatValue(),
                        ((Number) rMin.getValue()).floatValue(), ((Number) rMax.getValue()).floatValue(), draggable, $composer,
                        enabledBits);
            }

            // Closes group 191550791 whether or not the branch ran, so the group structure is the
            // same in both cases.
            $composer.endReplaceGroup(false);
            $composer.endReplaceGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SliderWithTicksRestart(value, min, max, modifier, enabled, function12, onIntent, interactionSource2, $changed, $default);
        }
    }

    /**
     * Shows value as text in a box coloured activeLabel when enabled and inactive otherwise.
     */
    public static final void drawValueLabel(int value, boolean enabled, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-360357080);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ($composer.changed(value) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changed(enabled) ? 32 : 16);
        }
        // The modifier is always replaced by the default one.
        $dirty |= 384;
        Modifier modifier2;
        // 147 selects bit 0 and the "same" bits of the three slots. The modifier slot was forced
        // to 0b11, so only value and enabled can force the body to run.
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            ModifierCompanion companion = ModifierCompanion.instance;
            long color;
            if (enabled) {
                $composer.startReplaceGroup(2034199740);
                color = ((AppColors) $composer.consume(ThemeLocals.colors)).activeLabel;
                $composer.endReplaceGroup(false);
            } else {
                $composer.startReplaceGroup(2034252285);
                color = ((AppColors) $composer.consume(ThemeLocals.colors)).inactive;
                $composer.endReplaceGroup(false);
            }
            Alignment alignment0 = Alignments.center;
            Modifier outerBox = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.c.b(companion,
                    ContainerSize), 41), color, ((AppShapes) $composer.consume(ThemeLocals.shapes)).control.shape);
            MeasurePolicy boxInner = BoxComponents.boxMeasurePolicy(alignment0, false);
            int compositeKeyHash0 = $composer.compositeKeyHash;
            LocalValueMap localValues0 = $composer.currentLocalValues();

            Modifier modifiedOuter = Layouts.materialize($composer, outerBox);

            NodeFactory factory0 = ComposeKeys.constructor;
            if (!($composer.applier instanceof Applier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory0);
            } else {
                $composer.useNode();
            }

            Updater.set($composer, ComposeKeys.setMeasurePolicy, boxInner);
            Updater.set($composer, ComposeKeys.setLocals, localValues0);
            CompositeKeySetter setKeyHash0 = ComposeKeys.setCompositeKeyHash;
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), compositeKeyHash0)) {
                CancellationHelper.updateNode(compositeKeyHash0, $composer, compositeKeyHash0, setKeyHash0);
            }

            Updater.set($composer, ComposeKeys.setModifier, modifiedOuter);

            Modifier padded = androidx.compose.foundation.layout.a.j(companion, 8, 6);

            // enabled only changes the colour handed to the box modifier; the text always uses the
            // theme's content colour and label style.
            ComposeCoroutineScope.drawText(String.valueOf(value), padded, ((AppTypography) $composer.consume(ThemeLocals.typography)).label,
                    ((AppColors) $composer.consume(ThemeLocals.colors)).content, null, 3, 0, false, 0, 0, null, $composer,
                    0, 0, 2000);
            $composer.endReplaceGroup(true);
            // After a full run, the restart block receives the default modifier that the body
            // used.
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawValueLabelRestart(value, enabled, modifier2, $changed);
        }
    }

}

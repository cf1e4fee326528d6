/*
 * Holds the size constants of a toggle switch and the Switch composable that draws it on a canvas.
 * Switch checks its inputs with the composer to build a dirty bit set and skips when nothing
 * changed. Otherwise it animates the thumb position and track color, picks colors for the enabled
 * state, and adds a toggle modifier only when onValueChange is present. It draws through a
 * remembered SwitchTrackDrawer, and the restart scope gets a SwitchRestarter holding the same
 * inputs.
 */
package unnamed;

public abstract class SwitchComposables {
    public static final float trackWidth;
    public static final float trackHeight;
    public static final float thumbSize;
    public static final float thumbInset;
    public static final float thumbSpacing;
    public static final long overlayColor;
    public static final float thumbIconSize;
    public static final float borderWidth;

    static {
        // thumbSpacing is the gap kept between the thumb and the track edge in the thumb position
        // formulas below.
        thumbSpacing = 0x4;
        trackWidth = 52;
        trackHeight = 32;
        thumbSize = 24;
        thumbInset = 28;
        borderWidth = 1;
        thumbIconSize = 3;
        overlayColor = ColorConversions.fromArgb(637534208);
    }

    public static final void Switch(boolean isOn, Modifier2 modifier, boolean isEnabled, Em1 interactionSource, dI0 onValueChange, bZ composer, int changed, int defaultsFlags) {
        int dirty;
        Modifier2 resultModifier;
        Em1 resultInteractionSource;

        composer.X(-318871306);
        // Bits 0x6 hold isOn's change state; when the caller left them 0, the result of composer.h
        // sets 0x4 or 0x2.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.h(isOn) ? 0x4 : 0x2) | changed;
        } else {
            dirty = changed;
        }
        dirty |= 0x30;
        // When isEnabled is not supplied (defaultsFlags bit 0x4), its bits are filled with 0x1b0
        // and isEnabled is later forced to true.
        if ((defaultsFlags & 0x4) != 0) {
            dirty |= 0x1b0;
        } else if ((changed & 0x180) == 0x0) {
            dirty |= composer.h(isEnabled) ? 0x100 : 0x80;
        }
        dirty |= 0xc00;
        if ((changed & 0x6000) == 0x0) {
            dirty |= composer.i(onValueChange) ? 0x4000 : 0x2000;
        }
        // Skips when every field shows unchanged and composer.A() is true. Example: isOn 0x2,
        // modifier 0x30, isEnabled 0x80, interactionSource 0xc00 and onValueChange 0x2000 give
        // 0x2cb2, and 0x2cb2 & 0x2493 is 0x2492.
        if ((dirty & 0x2493) == 0x2492 && composer.A()) {
            composer.P();
            resultModifier = modifier;
            resultInteractionSource = interactionSource;
        } else {
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            if ((defaultsFlags & 0x4) != 0) {
                isEnabled = true;
            }
            CompositionSentinel empty = ComposerConstants.EMPTY;
            composer.V(-61195420);
            Object rememberedValue = composer.K();
            // A slot holding EMPTY means nothing was stored yet, so a new source is created;
            // otherwise the stored one is reused.
            resultInteractionSource = (Em1) (rememberedValue == empty ? InteractionSources.create(composer) : rememberedValue);
            composer.r(false);
            float thumbEnd;
            // Thumb center: on gives 52 - 24 / 2 - 4 = 36, and off gives 24 / 2 + 4 = 16.
            if (isOn) {
                thumbEnd = trackWidth - thumbSize / 0x2 - thumbSpacing;
            } else {
                thumbEnd = thumbSize / 0x2 + thumbSpacing;
            }
            TimedAnimationSpec spec = ComposeHelpers.timedSpec(150, 0x0, Easings.thumbEasing, 0x2);
            AnimatedState thumbOffset = AnimationStates.animateValue(new Ll0(thumbEnd), VectorConverters.dpConverter, spec, null, "Thumb margin animation", null, composer, 24576, 0x8);
            long trackStartColor;
            if (isOn) {
                composer.V(-1896477233);
                trackStartColor = ((ThemeColors) composer.l(ThemeProviderKt.localThemeColors)).switchTrackOn;
                composer.r(false);
            } else {
                composer.V(-1896417682);
                trackStartColor = ((ThemeColors) composer.l(ThemeProviderKt.localThemeColors)).switchTrackOff;
                composer.r(false);
            }
            AnimatedState trackColorState = ColorAnimations.animateColor(trackStartColor, ComposeHelpers.timedSpec(150, 0x0, Easings.trackEasing, 0x2), "Track color animation", composer, 0x180);
            composer.V(-61166721);
            // A disabled switch uses switchTrackDisabled directly instead of the animated color.
            long trackColor = isEnabled ? ((ColorValue) trackColorState.getValue()).value : ((ThemeColors) composer.l(ThemeProviderKt.localThemeColors)).switchTrackDisabled;
            composer.r(false);
            long thumbColor;
            if (isEnabled) {
                composer.V(-1896036537);
                thumbColor = ((ConstantColors) composer.l(ThemeProviderKt.localThemeColorsAlt)).constantWhite100;
            } else {
                composer.V(-1895969112);
                thumbColor = ((ConstantColors) composer.l(ThemeProviderKt.localThemeColorsAlt)).constantWhite20;
            }
            composer.r(false);
            // Moves interactionSource's change bits down to the low field; 0xc00 >> 9 & 0xe is 6.
            InteractionState state = InteractionStates.collectState(resultInteractionSource, composer, dirty >> 0x9 & 0xe);
            composer.V(-61154961);
            Modifier2 toggleModifier;
            if (onValueChange != null) {
                AccessibilityRole role = new AccessibilityRole(2);
                composer.V(-61149509);
                // The cached toggle callback is rebuilt only when onValueChange was reported
                // changed (0x4000 within 0xe000) or nothing is cached yet.
                boolean callbackChanged = (0xe000 & dirty) == 0x4000;
                Object callback = composer.K();
                if (callbackChanged || callback == empty) {
                    callback = new ComposeLambdas(0x5, onValueChange);
                    composer.f0(callback);
                }
                dI0 onToggle = (dI0) callback;
                composer.r(false);
                toggleModifier = androidx.compose.foundation.selection.a.a(isOn, resultInteractionSource, isEnabled, role, onToggle);
            } else {
                // Without onValueChange the toggle modifier is skipped and the plain base modifier
                // is used.
                toggleModifier = baseModifier;
            }
            composer.r(false);
            Modifier2 sizedModifier = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.l(toggleModifier, trackWidth), trackHeight);
            composer.V(-61139087);
            // The draw block is rebuilt when any check over thumbOffset, state, trackColor or
            // thumbColor is true, or when isEnabled was reported changed ((dirty & 0x380) ==
            // 0x100).
            boolean invalid = composer.g(thumbOffset) | composer.g(state) | composer.f(trackColor) | composer.f(thumbColor) | ((dirty & 0x380) == 0x100);
            Object drawBlock = composer.K();
            if (invalid || drawBlock == empty) {
                drawBlock = new SwitchTrackDrawer(trackColor, thumbColor, isEnabled, thumbOffset, state);
                composer.f0(drawBlock);
            }
            dI0 onDraw = (dI0) drawBlock;
            composer.r(false);
            CanvasComposables.drawCanvas(sizedModifier, onDraw, composer, 0);
            resultModifier = baseModifier;
        }
        RestartScope endRestartGroup = composer.t();
        // When composer.t() returns a scope, its updateBlock keeps the original changed and
        // defaultsFlags along with the inputs.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SwitchRestarter(isOn, resultModifier, isEnabled, resultInteractionSource, onValueChange, changed, defaultsFlags);
        }
    }
}

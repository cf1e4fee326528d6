/*
 * Composable spinner that drives four values from one infinite transition and draws them with a
 * cached SpinnerDraw block. The stroke spec is derived from spinnerStyle.color, and j goes
 * straight to the draw block. At the end a SpinnerUpdate that captures the arguments is attached
 * to the composer's scope, so the same call can be repeated.
 */
package unnamed;

public abstract class SpinnerKt {

    public static final StrokeStyle strokeStyle = new StrokeStyle(0.4f, 0.0f, 0.2f);

    public static final void Spinner(Modifier2 modifier, SpinnerStyle spinnerStyle, long j, Composer composer, int i, int i2) {
        Modifier2 modifier2;
        int i3;
        composer.X(765829324);
        // Bit 1 of i2 marks modifier as defaulted; it is replaced by ModifierCompanion.a below,
        // and that resolved value is what SpinnerUpdate captures.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = i | (composer.g(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        // A parameter with no bits set in i gets one of two codes: 4 or 2 for modifier, 32 or 16
        // for spinnerStyle, 256 or 128 for j.
        if ((i & 48) == 0) {
            i3 |= composer.g(spinnerStyle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.f(j) ? 256 : 128;
        }
        // 146 is 2+16+128, the lower code of every parameter with bit 1 clear; only in that case,
        // and when composer.A() holds, is the body skipped.
        if ((i3 & 147) == 146 && composer.A()) {
            composer.P();
        } else {
            if ((i2 & 1) != 0) {
                modifier2 = ModifierCompanion.a;
            }
            StrokeSpec strokeSpec = new StrokeSpec(((Callback) composer.l(CompositionLocals.f)).Q(spinnerStyle.color), 0.0f, 1, 0, 26);
            InfiniteTransition transition = Layouts.J("Spinner infinite transition", composer);
            // Current rotation spans the integers 0 to 5 and uses 6660, which is five times the
            // 1332 given to the base rotation.
            TransitionAnimation currentRotation = Layouts.i(transition, 0, 5, Converters.b, AnimationSpecs.M(AnimationSpecs.f0(6660, 0, CubicEasings.c, 2), 0, 6), "Current rotation animation", composer, 229816);
            TransitionAnimation baseRotation = Layouts.h(transition, 0.0f, 286.0f, AnimationSpecs.M(AnimationSpecs.f0(1332, 0, CubicEasings.c, 2), 0, 6), "Base rotation animation", composer);
            composer.V(-1067230071);
            Object endKeyframes = composer.K();
            // Each keyframe builder is created only while the stored slot equals Composers.a and
            // is reused after that; the end and start angles differ only in their SwitchLambda.
            if (endKeyframes == Composers.a) {
                endKeyframes = new SwitchLambda(15);
                composer.f0(endKeyframes);
            }
            Function1 endKeyframesBuilder = (Function1) endKeyframes;
            composer.r(false);
            KeyframesConfig endConfig = new KeyframesConfig();
            endKeyframesBuilder.invoke(endConfig);
            TransitionAnimation endAngle = Layouts.h(transition, 0.0f, 290.0f, AnimationSpecs.M(new ScatterMapCopier(endConfig), 0, 6), "End angle animation", composer);
            composer.V(-1067215214);
            Object startKeyframes = composer.K();
            if (startKeyframes == Composers.a) {
                startKeyframes = new SwitchLambda(16);
                composer.f0(startKeyframes);
            }
            Function1 startKeyframesBuilder = (Function1) startKeyframes;
            composer.r(false);
            KeyframesConfig startConfig = new KeyframesConfig();
            startKeyframesBuilder.invoke(startConfig);
            TransitionAnimation startAngle = Layouts.h(transition, 0.0f, 290.0f, AnimationSpecs.M(new ScatterMapCopier(startConfig), 0, 6), "Start angle animation", composer);
            Modifier2 sizedModifier = androidx.compose.foundation.layout.c.f(ModifierExtensions.a(modifier2, true, CommentShimmerKt.A), spinnerStyle.padding);
            composer.V(-1067202159);
            // The draw block is rebuilt when an animation or strokeSpec reports a change, or when
            // the style and j bits equal the 32 and 256 codes.
            boolean changed = composer.g(currentRotation) | composer.g(endAngle) | composer.g(startAngle) | composer.g(baseRotation) | ((i3 & 112) == 32) | ((i3 & 896) == 256) | composer.i(strokeSpec);
            Object drawBlock = composer.K();
            if (changed || drawBlock == Composers.a) {
                SpinnerDraw spinnerDraw = new SpinnerDraw(spinnerStyle, j, strokeSpec, currentRotation, endAngle, startAngle, baseRotation);
                composer.f0(spinnerDraw);
                drawBlock = spinnerDraw;
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.r(false);
            HashUtils.b(sizedModifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SpinnerUpdate(modifier2, spinnerStyle, j, i, i2);
        }
    }
}

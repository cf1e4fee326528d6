/*
 * A three-argument lambda that switches on kind among seven behaviors, most of them Jetpack
 * Compose callbacks. These are a measure step that can collapse to zero size, a render state that
 * is remembered and refilled on each call, a drag handler that streams deltas into a channel,
 * several remembered modifier or state builders, and a span applier that resolves a typeface.
 * Composer cases remember values by reading K(), comparing with ComposerEmpty.EMPTY and storing
 * new values with f0. Cases 3, 4 and the default each open with V and a fixed key and call
 * r(false) on every return path.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class MultiCaseLambda extends AbstractLambda implements Function3 {
    /**
     * Values 0 to 5 each have their own case, and any other value takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 4: first is the source of a derived state, and second builds the modifier from a
     * geometry function.
     */
    public MultiCaseLambda(Function0 loader, Function1 onNext) {
        super(3);
        this.kind = 4;
        this.first = loader;
        this.second = onNext;
    }
    /**
     * Kind 0, with Predicates.ALWAYS stored in second as the predicate.
     */
    public MultiCaseLambda(StateOwner loader) {
        super(3);
        this.kind = 0;
        this.first = loader;
        this.second = Predicates.ALWAYS;
    }

    @Override
    public final Object b(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                MeasureScope measure = (MeasureScope) arg1;
                long packedSize;
                // The child is measured with the given constraints before the size is decided, so
                // it is measured even when the result collapses.
                Placeable placeable = ((Measurable) arg2).t(((Constraints) arg3).a);
                // When O() is true, the predicate on the current state value decides the size, and
                // false gives a packed size of 0, which is zero width and zero height; when O() is
                // false the placeable's own size is used.
                if (measure.O()) {
                    Object value = ((StateOwner) this.first).state.getValue();
                    boolean matched = ((Boolean) ((Function1) this.second).invoke(value)).booleanValue();
                    if (!matched) {
                        packedSize = 0L;
                    } else {
                        packedSize = IntSizes.pack(placeable.a, placeable.b);
                    }
                } else {
                    packedSize = IntSizes.pack(placeable.a, placeable.b);
                }
                PlaceableLambda place = new PlaceableLambda(placeable, 1);
                // Width is the upper 32 bits and height the lower 32 bits of the packed long, so
                // (100L << 32) | 40 gives width 100 and height 40.
                return measure.j0((int) (packedSize >> 32), (int) (packedSize & 4294967295L), NoOpSpec.INSTANCE, place);
            }
            case 1: {
                Scope scope = (Scope) arg1;
                Composer composer = (Composer) arg2;
                int mask = ((Number) arg3).intValue();
                // The body runs unless, of mask bits 1 and 16, only 16 is set and A() is true, in
                // which case P() runs instead.
                if ((mask & 17) != 16 || !composer.A()) {
                    Object existing = composer.K();
                    if (existing == ComposerEmpty.EMPTY) {
                        RenderState state = new RenderState();
                        composer.f0(state);
                        existing = state;
                    }
                    RenderState renderState = (RenderState) existing;
                    // Items are cleared before second refills them, so entries from an earlier
                    // call do not pile up.
                    renderState.items.clear();
                    ((Function1) this.second).invoke(renderState);
                    renderState.render((Content) this.first, composer, 0);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PointerChange current = (PointerChange) arg1;
                PointerChange previous = (PointerChange) arg2;
                long size = ((LongValue) arg3).value;
                FlowHolder holder = (FlowHolder) this.second;
                // A change rejected by canStart is ignored entirely, with no tracking and no delta
                // sent.
                if (((Boolean) holder.canStart.invoke(current)).booleanValue()) {
                    if (!holder.started) {
                        // The channel is created lazily, once, with capacity Integer.MAX_VALUE,
                        // and the started flag makes the collector launch only on the first
                        // accepted change.
                        if (holder.channel == null) {
                            holder.channel = Channels.create(Integer.MAX_VALUE, 6, null);
                        }
                        holder.started = true;
                        RuntimeHelpers.launch(holder.scope(), null, null, new CollectJob(holder, null), 3);
                    }
                    ChangeTracker.track((ChangeSink) this.first, current);
                    // The delta is computed by LongValue.difference from previous.position and
                    // size, and it is sent only if a channel exists.
                    long delta = LongValue.difference(previous.position, size);
                    EventChannel channel = holder.channel;
                    if (channel != null) {
                        channel.send(new DragDelta(delta));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier2 modifier = (Modifier2) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                composer.V(-353972293);
                IndicationHandle barrier = ((RememberFactory) this.second).create((InteractionSourceRef) this.first, composer);
                // Despite the variable's name, a true result from g(barrier) forces a new
                // IndicationState, as does an empty slot.
                boolean unchanged = composer.g(barrier);
                Object existing = composer.K();
                if (unchanged || existing == ComposerEmpty.EMPTY) {
                    IndicationState state = new IndicationState(barrier);
                    composer.f0(state);
                    existing = state;
                }
                IndicationState stateHost = (IndicationState) existing;
                composer.r(false);
                return stateHost;
            }
            case 4: {
                Modifier2 modifier = (Modifier2) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                composer.V(759876635);
                Object existing = composer.K();
                if (existing == ComposerEmpty.EMPTY) {
                    // The derived state is created only on the first call and reused on later
                    // calls.
                    existing = StateFactory.derivedStateOf((Function0) this.first);
                    composer.f0(existing);
                }
                ValueHolder holder = (ValueHolder) existing;
                Object existing2 = composer.K();
                // The TextSpec takes its first value from the derived state only when it is
                // created, so later changes to that state do not rebuild it here.
                if (existing2 == ComposerEmpty.EMPTY) {
                    LongValue valueA = (LongValue) holder.getValue();
                    long colorLong = valueA.value;
                    LongValue colorA = new LongValue(colorLong);
                    SpecConverter typeface = TextDefaults.converter;
                    long textSize = TextDefaults.initialSize;
                    LongValue colorB = new LongValue(textSize);
                    TextSpec spec = new TextSpec(colorA, typeface, colorB, 8);
                    composer.f0(spec);
                    existing2 = spec;
                }
                TextSpec textSpec = (TextSpec) existing2;
                Unit unitVal = Unit.INSTANCE;
                boolean specChanged = composer.i(textSpec);
                Object existingSpec = composer.K();
                // A stored sync lambda is reused when i(textSpec) reports false; otherwise a new
                // StateSyncLambda over the holder and spec is stored, and both paths then run the
                // same Unit-keyed launched effect, remembered shape lambda and second.
                if (!specChanged && existingSpec != ComposerEmpty.EMPTY) {
                    Object builder = existingSpec;
                    WifiSetupUtils.launchedEffect(composer, (Function2) builder, unitVal);
                    ShapeState shapeA = textSpec.shape;
                    boolean st = composer.g(shapeA);
                    Object existingB = composer.K();
                    if (st || existingB == ComposerEmpty.EMPTY) {
                        ShapeLambda shape = new ShapeLambda(shapeA, 4);
                        composer.f0(shape);
                        existingB = shape;
                    }
                    Function0 geo = (Function0) existingB;
                    Modifier2 built = (Modifier2) ((Function1) this.second).invoke(geo);
                    composer.r(false);
                    return built;
                }
                StateSyncLambda sync = new StateSyncLambda(holder, textSpec, null);
                composer.f0(sync);
                existingSpec = sync;
                Object builder = existingSpec;
                WifiSetupUtils.launchedEffect(composer, (Function2) builder, unitVal);
                ShapeState shapeA = textSpec.shape;
                boolean st = composer.g(shapeA);
                Object existingB = composer.K();
                if (st || existingB == ComposerEmpty.EMPTY) {
                    ShapeLambda shape = new ShapeLambda(shapeA, 4);
                    composer.f0(shape);
                    existingB = shape;
                }
                Function0 geo = (Function0) existingB;
                Modifier2 built = (Modifier2) ((Function1) this.second).invoke(geo);
                composer.r(false);
                return built;
            }
            case 5: {
                SpanSpec span = (SpanSpec) arg1;
                int start = ((Number) arg2).intValue();
                int end = ((Number) arg3).intValue();
                FontFamilySpec family = span.fontFamily;
                FontWeightValue weight = span.fontWeight;
                // Missing font parts fall back: weight to FontWeightValue.DEFAULT, style to 0 and
                // stretch to 1, while the family is passed through as it is, even when null.
                if (weight == null) weight = FontWeightValue.DEFAULT;
                FontStyleValue style = span.fontStyle;
                int styleValue = style != null ? style.value : 0;
                FontStyleValue styleObj = new FontStyleValue(styleValue);
                FontStretchValue stretch = span.fontStretch;
                int stretchValue = stretch != null ? stretch.value : 1;
                FontStretchValue stretchObj = new FontStretchValue(stretchValue);
                Object typefaceObj = ((TypefaceResolver) this.first).resolve(family, weight, styleObj, stretchObj);
                CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(1, (Typeface) typefaceObj);
                ((Spannable) this.second).setSpan(typefaceSpan, start, end, 33);
                return Unit.INSTANCE;
            }
            default: {
                Modifier2 modifier = (Modifier2) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                composer.V(-102778667);
                Object existing = composer.K();
                if (existing == ComposerEmpty.EMPTY) {
                    CoroutineDispatcherBase dispatcher = WifiSetupUtils.createScopeContext(composer);
                    ScopeHolder holder = new ScopeHolder(dispatcher);
                    composer.f0(holder);
                    existing = holder;
                }
                CoroutineScope holderScope = ((ScopeHolder) existing).scope;
                Object existing2 = composer.K();
                if (existing2 == ComposerEmpty.EMPTY) {
                    // A mutable state that starts as null is remembered once and handed to both
                    // the effect callback and the pointer lambda as previousListener.
                    existing2 = StateFactory.mutableStateOf(null, Marker.policy);
                    composer.f0(existing2);
                }
                Listener previousListener = (Listener) existing2;
                // Keeps currentListener pointing at the latest second callback across calls.
                Listener currentListener = StateFactory.rememberUpdatedState((Function1) this.second, composer);
                InteractionSourceRef slice = (InteractionSourceRef) this.first;
                boolean unchanged = composer.g(slice);
                Object existingCollect = composer.K();
                // The effect callback is rebuilt when g(slice) is true or the slot is empty, and
                // the disposable effect is keyed on slice.
                if (unchanged || existingCollect == ComposerEmpty.EMPTY) {
                    UpdateRunnable collect = new UpdateRunnable(previousListener, 18, slice);
                    composer.f0(collect);
                    existingCollect = collect;
                }
                WifiSetupUtils.disposableEffect(slice, (Function1) existingCollect, composer);
                // The bitwise | makes all three comparisons run on every call instead of stopping
                // at the first true one, as || would.
                boolean anyChanged = composer.i(holderScope) | composer.g(slice) | composer.g(currentListener);
                Object lambdaInstance = composer.K();
                // A stored pointer lambda is reused only when scope, slice and listener all report
                // no change; either way the result is a SuspendPointerInputElement keyed on slice.
                if (!anyChanged && lambdaInstance != ComposerEmpty.EMPTY) {
                    Object existingLambda = lambdaInstance;
                    Function2 lambda = (Function2) existingLambda;
                    SuspendPointerInputElement pointerElement = new SuspendPointerInputElement(slice, null, lambda, 6);
                    composer.r(false);
                    return pointerElement;
                }
                InteractionSourceRef source2 = slice;
                CoroutineDispatcherBase scopeCopy = (CoroutineDispatcherBase) holderScope;
                Listener prevCopy = previousListener;
                Listener currentCopy = currentListener;
                PointerInputLambda pointer = new PointerInputLambda(scopeCopy, prevCopy, source2, currentCopy, null);
                composer.f0(pointer);
                lambdaInstance = pointer;
                Object existingLambda = lambdaInstance;
                Function2 lambda = (Function2) existingLambda;
                SuspendPointerInputElement pointerElement = new SuspendPointerInputElement(slice, null, lambda, 6);
                composer.r(false);
                return pointerElement;
            }
        }
    }

    /**
     * The parameter order is second, kind, first.
     */
    public MultiCaseLambda(Object second, int kind, Object first) {
        super(3);
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}

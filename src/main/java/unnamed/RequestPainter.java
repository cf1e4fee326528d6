/*
 * Loads an image request asynchronously and draws whichever painter the current load state
 * provides. Remember callbacks govern its lifetime: onRemember creates a scope and launches the
 * load, or in preview mode publishes a placeholder loading state instead. onForget and onAbandon
 * cancel that scope. updateState runs each new state through the transform and publishes it. It
 * then picks a painter, wrapping the painters in a FadePainter when the request's transition is a
 * fade, and moves remember callbacks from the old state painter to the new one. onDraw records the
 * canvas size and delegates drawing with the current alpha and color filter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class RequestPainter extends BasePainter implements RememberListener {
    /**
     * Holds the size of the most recent draw, written by every onDraw, and starts from
     * SizeValue(0L).
     */
    public final MutableValueFlow sizeState;
    public final MutableValue painterState;
    public final FloatState alpha;
    public final MutableValue colorFilter;
    public final MutableValue requestState;
    public final MutableValue sizeResolver;
    public AsyncImageState state;
    public UnaryFunction transform;
    public UnaryFunction onStateChanged;
    public ScaleMode filterQuality;
    /**
     * Passed to bitmap painters in createPainter, and starts at 1.
     */
    public int sampling;
    public BasePainter painter;
    public final MutableValue stateFlow;
    /**
     * Non-null from onRemember until onForget or onAbandon clears it; onRemember returns early
     * while it is set, so a second remember launches no second load.
     */
    public TaskScope job;
    /**
     * When true, onRemember only publishes a placeholder loading state and launches no load.
     */
    public boolean isPreview;

    public RequestPainter(LoadRequest requestInput, TargetSource sizeResolverInput) {
        this.sizeState = StateFlows.create(new SizeValue(0L));
        EqualityPolicy parameterType = EqualityPolicy.structural;

        this.painterState = StateFactory.createState(null, parameterType);
        this.alpha = FloatStates.create(1.0f);
        this.colorFilter = StateFactory.createState(null, parameterType);
        this.state = EmptyImageState.INSTANCE;
        this.transform = StateTransforms.defaultTransform;
        this.filterQuality = ScaleModes.DEFAULT;
        this.sampling = 1;
        this.stateFlow = StateFactory.createState(this.state, parameterType);
        this.requestState = StateFactory.createState(requestInput, parameterType);
        this.sizeResolver = StateFactory.createState(sizeResolverInput, parameterType);
    }

    @Override
    public final void onAbandon() {
        // Cancels the load scope, then clears job so a later onRemember builds a fresh scope, and
        // finally forwards the event to the current painter if it listens for remember events.
        TaskScope w = this.job;
        if (w != null) {
            KtHelpers.cancel(w, null);
        }
        this.job = null;

        BasePainter t = this.painter;
        RememberListener px = t instanceof RememberListener ? (RememberListener) t : null;
        if (px != null) {
            px.onAbandon();
        }
    }

    @Override
    public final void onForget() {
        // Same teardown as onAbandon, but forwards onForget to the current painter.
        TaskScope w = this.job;
        if (w != null) {
            KtHelpers.cancel(w, null);
        }
        this.job = null;

        BasePainter t = this.painter;
        RememberListener px = t instanceof RememberListener ? (RememberListener) t : null;
        if (px != null) {
            px.onForget();
        }
    }

    @Override
    public final void onRemember() {
        if (this.job != null) {
            return;
        }

        JobHandle supervisor = Jobs.supervisor();
        Dispatcher currentDispatcher = DispatcherProvider.current;
        // The scope joins a supervisor job with the immediate dispatcher, and it is stored in job
        // at once so onForget and onAbandon can cancel it.
        TaskScope localScope = this.job = KtHelpers.createScope(ContextOps.plus(supervisor, DispatcherHolder.instance.immediate));

        BasePainter t = this.painter;
        RememberListener px = t instanceof RememberListener ? (RememberListener) t : null;
        if (px != null) {
            px.onRemember();
        }

        // Preview path copies the request with the current target and no listener, resolves a
        // placeholder from the request's id, drawable and defaults, and publishes a loading state
        // synchronously.
        if (this.isPreview) {
            LoadRequestBuilder r2 = LoadRequest.newBuilder((LoadRequest) this.requestState.getValue());
            r2.target = ((TargetSource) this.sizeResolver.getValue()).target;
            r2.listener = null;
            LoadRequest r4 = r2.build();

            Drawable v6 = r4.defaults.placeholder;
            Drawable v6ado = Drawables.resolve(r4, r4.placeholderResId, r4.placeholderDrawable, v6);
            // With no placeholder drawable the loading state has a null painter, so unless the
            // transform replaces it, onDraw paints nothing.
            BasePainter p1 = v6ado != null ? this.createPainter(v6ado) : null;

            this.updateState(new LoadingImageState(p1));
            return;
        }

        // The load runs in SuspendLambdaJob inside the new scope, so cancelling job stops it.
        KtHelpers.launch(localScope, null, null, new SuspendLambdaJob(this, null), 3);
    }

    @Override
    public final boolean applyAlpha(float alphaValue) {
        // Returning true reports that this painter applies alpha itself, through the value onDraw
        // reads.
        this.alpha.setFloatValue(alphaValue);
        return true;
    }

    @Override
    public final boolean applyColorFilter(PaintFilter value) {
        this.colorFilter.setValue(value);
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        // The size follows the current painter, so it changes as the load state moves between
        // painters.
        BasePainter t = (BasePainter) this.painterState.getValue();
        // both dimensions packed as NaN
        return t != null ? t.getIntrinsicSize() : 9205357640488583168L;
    }

    @Override
    public final void onDraw(PaintScope scope) {
        // Each draw stores the canvas size in sizeState before painting.
        long size = scope.getSize();
        SizeValue sizeValue = new SizeValue(size);
        MutableValueFlow localState = this.sizeState;
        localState.getClass();
        localState.updateState(null, sizeValue);

        BasePainter t = (BasePainter) this.painterState.getValue();
        if (t != null) {
            t.draw(scope, scope.getSize(), this.alpha.getFloatValue(), (PaintFilter) this.colorFilter.getValue());
        }
    }

    public final BasePainter createPainter(Drawable drawableResult) {
        // Bitmaps get a bitmap painter using the current sampling. Any other drawable is mutated
        // first, so painting it does not alter state shared with other users of that drawable.
        boolean isBitmap = drawableResult instanceof BitmapDrawable;
        if (isBitmap) {
            Bitmap bm = ((BitmapDrawable) drawableResult).getBitmap();
            return Painters.fromBitmap(new BitmapImage(bm), this.sampling);
        } else {
            Drawable mutated = drawableResult.mutate();
            return new DrawableImagePainter(mutated);
        }
    }

    public final void updateState(AsyncImageState newImageState) {
        AsyncImageState old = this.state;
        // The transform may replace the incoming state, and everything below uses the transformed
        // one; old is captured first for the fade and the remember hand-off.
        AsyncImageState transformed = (AsyncImageState) this.transform.invoke(newImageState);
        this.state = transformed;
        this.stateFlow.setValue(transformed);

        BasePainter painterForState = null;
        LoadResult r2 = null;
        // Only success and error states carry a result whose request can define a transition;
        // every other state uses its own painter directly.
        if (transformed instanceof SuccessImageState) {
            r2 = ((SuccessImageState) transformed).result;
        } else if (transformed instanceof ErrorImageState) {
            r2 = ((ErrorImageState) transformed).result;
        }
        if (r2 != null) {
            TransitionEffect r8 = r2.getRequest().transitionFactory.create(TransitionTarget.INSTANCE, r2);
            if (r8 instanceof FadeTransition) {
                BasePainter previousPainter = old.getPainter();
                // The fade starts from the previous painter only when the old state was loading;
                // otherwise its start painter is null.
                BasePainter r10 = old instanceof LoadingImageState ? previousPainter : null;
                BasePainter r11 = transformed.getPainter();
                ScaleMode r12 = this.filterQuality;
                FadeTransition transition = (FadeTransition) r8;
                // This flag is false only for a CompletedResult with placeholderCached set; any
                // other result, such as an error result, gives true.
                boolean z = !(r2 instanceof CompletedResult) || !((CompletedResult) r2).placeholderCached;
                boolean fill = transition.exactSize;
                int fade = transition.durationMillis;
                painterForState = new FadePainter(r10, r11, r12, fade, z, fill);
            }
        }
        BasePainter painterTarget = painterForState;
        if (painterTarget == null) {
            painterTarget = transformed.getPainter();
        }
        this.painter = painterTarget;
        this.painterState.setValue(painterTarget);

        // Callbacks move only while remembered (job non-null) and only when the state painter
        // object changed. They go to the state painters, not to a FadePainter built above.
        if (this.job != null && old.getPainter() != transformed.getPainter()) {
            BasePainter oldPainter = old.getPainter();
            RememberListener oldRemember = oldPainter instanceof RememberListener ? (RememberListener) oldPainter : null;
            if (oldRemember != null) {
                oldRemember.onForget();
            }
            BasePainter newPainter = transformed.getPainter();
            RememberListener newRemember = newPainter instanceof RememberListener ? (RememberListener) newPainter : null;
            if (newRemember != null) {
                newRemember.onRemember();
            }
        }

        // The listener receives the transformed state after the painter and remember updates have
        // been applied.
        UnaryFunction listener = this.onStateChanged;
        if (listener != null) {
            listener.invoke(transformed);
        }
    }
}

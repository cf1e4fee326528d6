/*
 * Coroutine context element that keeps a Throwable beside a delegate element and forwards fold,
 * plus, get and minusKey to that delegate unchanged. The results of plus and minusKey come from
 * the delegate itself, so the stored error is not carried into them.
 */
package unnamed;

public final class FailedContext implements CoroutineContextElement {

    public final Throwable error;
    public final CoroutineContextElement delegate;

    public FailedContext(CoroutineContextElement coroutineContextElement, Throwable th) {
        this.error = th;
        this.delegate = coroutineContextElement;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return this.delegate.fold(obj, function2);
    }

    @Override
    public final CoroutineContextElement plus(CoroutineContextElement coroutineContextElement) {
        return this.delegate.plus(coroutineContextElement);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return this.delegate.get(contextKey);
    }

    @Override
    public final CoroutineContextElement minusKey(ContextKey contextKey) {
        return this.delegate.minusKey(contextKey);
    }
}

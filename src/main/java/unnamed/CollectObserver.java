/*
 * Reduces an item stream to one terminal result. onNext keeps the latest item or adds it to a
 * collection, and onComplete hands that item or collection to a downstream whose type depends on
 * kind. onSubscribe gives this object downstream as the disposable, so dispose reaches the
 * upstream. onError drops any kept state before forwarding.
 */
package unnamed;

import java.util.Collection;

public final class CollectObserver implements Observer, Disposable {
    /**
     * 0 keeps the last item for a MaybeResultObserver, 1 keeps the last item for an Observer, 2
     * collects into a collection for an Observer, and any other value collects for a
     * SingleResultObserver; downstream is cast to that type.
     */
    public final int kind;

    public final Object downstream;

    /**
     * Latest item for kinds 0 and 1, null until one arrives; for the other kinds, the collection
     * being filled.
     */
    public Object value;

    public Disposable upstream;

    public CollectObserver(int i, Object obj) {
        kind = i;
        downstream = obj;
    }

    /**
     * Kinds 2 and above need this constructor, because their onNext and onComplete cast value to
     * Collection; the other constructor leaves value null.
     */
    public CollectObserver(Object obj, Collection collection, int i) {
        kind = i;
        downstream = obj;
        value = collection;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0 -> {
                upstream.dispose();
                upstream = DisposableHelper.DISPOSED;
            }
            case 1 -> {
                // Dropping the kept item means an onComplete after dispose finds nothing and sends
                // only onComplete.
                value = null;
                upstream.dispose();
            }
            case 2 -> upstream.dispose();
            default -> upstream.dispose();
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0 -> {
                upstream = DisposableHelper.DISPOSED;
                Object value = this.value;
                // Null means no item arrived, so the downstream gets onComplete instead of
                // onSuccess; items a then b followed by completion yield onSuccess(b).
                if (value != null) {
                    this.value = null;
                    ((MaybeResultObserver) downstream).onSuccess(value);
                    return;
                }
                ((MaybeResultObserver) downstream).onComplete();
            }
            case 1 -> {
                Object value = this.value;
                Observer observer = (Observer) downstream;
                // An empty stream yields only onComplete; items a then b yield onNext(b) followed
                // by onComplete.
                if (value != null) {
                    this.value = null;
                    observer.onNext(value);
                }
                observer.onComplete();
            }
            case 2 -> {
                // The whole collection goes out as a single onNext, even when it is empty, before
                // completion.
                Collection collection = (Collection) value;
                value = null;
                Observer observer = (Observer) downstream;
                observer.onNext(collection);
                observer.onComplete();
            }
            default -> {
                Collection collection = (Collection) value;
                value = null;
                ((SingleResultObserver) downstream).onSuccess(collection);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (kind) {
            case 0 -> {
                upstream = DisposableHelper.DISPOSED;
                value = null;
                ((MaybeResultObserver) downstream).onError(th);
            }
            case 1 -> {
                value = null;
                ((Observer) downstream).onError(th);
            }
            case 2 -> {
                value = null;
                ((Observer) downstream).onError(th);
            }
            default -> {
                value = null;
                ((SingleResultObserver) downstream).onError(th);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (kind) {
            case 0 -> value = obj;
            case 1 -> value = obj;
            case 2 -> ((Collection) value).add(obj);
            default -> ((Collection) value).add(obj);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (kind) {
            case 0 -> {
                // Only when DisposableHelper.g accepts the new disposable against the current
                // upstream is it stored and this observer announced downstream.
                if (DisposableHelper.g(upstream, disposable)) {
                    upstream = disposable;
                    ((MaybeResultObserver) downstream).onSubscribe(this);
                }
            }
            case 1 -> {
                if (DisposableHelper.g(upstream, disposable)) {
                    upstream = disposable;
                    ((Observer) downstream).onSubscribe(this);
                }
            }
            case 2 -> {
                if (DisposableHelper.g(upstream, disposable)) {
                    upstream = disposable;
                    ((Observer) downstream).onSubscribe(this);
                }
            }
            default -> {
                if (DisposableHelper.g(upstream, disposable)) {
                    upstream = disposable;
                    ((SingleResultObserver) downstream).onSubscribe(this);
                }
            }
        }
    }
}

/*
 * Disposable bound to an observer that removes itself from its pool on the first dispose;
 * compare-and-set makes any later or concurrent call do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceDisposable extends AtomicBoolean implements Disposable {
    public final Observer observer;
    public final DisposablePool pool;

    public OnceDisposable(Observer observer, DisposablePool pool) {
        this.observer = observer;
        this.pool = pool;
    }

    @Override
    public final void dispose() {
        if (compareAndSet(false, true)) {
            this.pool.remove(this);
        }
    }
}

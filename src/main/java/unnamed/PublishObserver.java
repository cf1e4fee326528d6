/*
 * Multicasts one upstream to a changing set of inner subscribers, kept as an array in this
 * AtomicReference and replaced by copy-on-write compare-and-set. Terminal events swap in
 * TERMINATED and notify each inner present at that moment once. Dispose also unlinks this observer
 * from the shared parent reference and disposes the upstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishObserver extends AtomicReference implements Observer, Disposable {
    /**
     * Both arrays have length zero, so the two states are told apart only by reference, as
     * isTerminated does.
     */
    public static final PublishInner[] EMPTY_SUBSCRIBERS;
    public static final PublishInner[] TERMINATED;
    public final AtomicReference parent;
    public final AtomicBoolean once;
    public final AtomicReference upstream;
    public Throwable error;

    static {
        EMPTY_SUBSCRIBERS = new PublishInner[0];
        TERMINATED = new PublishInner[0];
    }

    public PublishObserver(final AtomicReference parent) {
        this.once = new AtomicBoolean();
        this.parent = parent;
        this.upstream = new AtomicReference();
        this.lazySet(PublishObserver.EMPTY_SUBSCRIBERS);
    }

    public final boolean isTerminated() {
        return this.get() == PublishObserver.TERMINATED;
    }

    public final void remove(final PublishInner publishInner) {
        PublishInner[] current;
        PublishInner[] updated;
        // Retries from a fresh snapshot whenever another thread changes the array between the read
        // and the compare-and-set.
        do {
            current = (PublishInner[])this.get();
            final int length = current.length;
            // An empty or terminated array holds nothing to remove, so this also returns after
            // termination.
            if (length == 0) {
                return;
            }
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (current[index] == publishInner) {
                    break;
                }
                ++index;
            }
            if (index < 0) {
                return;
            }
            updated = PublishObserver.EMPTY_SUBSCRIBERS;
            if (length != 1) {
                // Example: removing index 1 of three copies entries 0 and 2 into a new two-slot
                // array. Removing the last remaining inner falls back to the shared empty array.
                updated = new PublishInner[length - 1];
                System.arraycopy(current, 0, updated, 0, index);
                System.arraycopy(current, index + 1, updated, index, length - index - 1);
            }
        } while (!this.compareAndSet(current, updated));
    }

    @Override
    public final void dispose() {
        this.getAndSet(PublishObserver.TERMINATED);
        AtomicReference parent;
        do {
            parent = this.parent;
            // The parent is cleared only while it still points at this observer, so a different
            // observer stored there is left in place.
            if (parent.compareAndSet(this, null)) {
                break;
            }
        } while (parent.get() == this);
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final void onComplete() {
        this.upstream.lazySet(DisposableHelper.DISPOSED);
        for (final PublishInner publishInner : (PublishInner[])this.getAndSet(PublishObserver.TERMINATED)) {
            publishInner.child.onComplete();
        }
    }

    @Override
    public final void onError(final Throwable error) {
        // The error is stored before TERMINATED is swapped in, so code that sees the terminated
        // state can read it.
        this.error = error;
        this.upstream.lazySet(DisposableHelper.DISPOSED);
        for (final PublishInner publishInner : (PublishInner[])this.getAndSet(PublishObserver.TERMINATED)) {
            publishInner.child.onError(error);
        }
    }

    @Override
    public final void onNext(final Object o) {
        // Iterates one snapshot of the array. Inners removed meanwhile may still get this item,
        // and after termination the array is empty.
        for (final PublishInner publishInner : (PublishInner[])this.get()) {
            publishInner.child.onNext(o);
        }
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        DisposableHelper.setOnce(this.upstream, disposable);
    }
}

/*
 * Computes a value lazily through a NoArgFunction and publishes it with a compare-and-set on field
 * b, so concurrent callers settle on one stored result. getValue treats the UNINITIALIZED sentinel
 * in b as meaning not yet computed.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicLazy implements Lazy2, Serializable {
    public volatile NoArgFunction initializer;
    // Accessed by name through VALUE_UPDATER.
    public volatile Object b;

    @Override
    public final Object getValue() {
        Object current = this.b;
        Object uninitialized = Sentinels.UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        }
        NoArgFunction init = this.initializer;
        if (init != null) {
            Object created = init.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // Several threads may each run the initializer, but only the first successful swap
            // stores its result. Clearing the initializer afterwards lets it be collected. If
            // another thread won, the loop ends and the winner's value is returned below.
            do {
                if (updater.compareAndSet(this, uninitialized, created)) {
                    this.initializer = null;
                    return created;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.b;
    }

    @Override
    public final String toString() {
        // Checks the sentinel first so that toString never triggers the initializer.
        return this.b != Sentinels.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "b");
}

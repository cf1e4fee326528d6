/*
 * Lazily yields the elements of a source iterator that pass a test, looking ahead by one element
 * only when hasNext is asked. hasNext calls computeNext and caches the found element in nextValue.
 * next hands that element out and resets state, so the following hasNext fetches again. Two
 * constructors choose the test through variant: an sM1 predicate, or membership in collection b of
 * a Kd2.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator extends oI2 {
    public Object nextValue;
    // 1 = value ready, 2 = needs computing, 3 = exhausted, 4 = computing
    public int state = 2;
    public int variant;
    public Object filter;
    public Iterator source;

    public FilteringIterator() {}

    @Override
    public final boolean hasNext() {
        // State 4 means computeNext is still running. A nested hasNext call, for example from
        // inside the predicate or the contains check, throws here instead of recursing.
        int i = this.state;
        if (i == 4) {
            throw new IllegalStateException();
        }
        switch (SharedOutlines.ordinal(i)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                // State is set before computing so that re-entry is caught. computeNext sets state
                // to 3 only when the source runs out, so any other outcome becomes state 1 with
                // nextValue holding the element.
                this.state = 4;
                Object object = this.computeNext();
                this.nextValue = object;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to 2 makes the following hasNext fetch a new element. Clearing nextValue drops
        // this object's reference to the element just returned.
        this.state = 2;
        Object object = this.nextValue;
        this.nextValue = null;
        return object;
    }

    public FilteringIterator(Iterator iterator, sM1 predicate) {
        this();
        this.variant = 0;
        this.source = iterator;
        this.filter = predicate;
    }

    public FilteringIterator(Kd2 kd2) {
        this();
        this.variant = 1;
        this.filter = kd2;
        // The iterator over kd2.a is taken once, at construction. kd2.b is checked again for each
        // element pulled.
        this.source = kd2.a.iterator();
    }

    // Variant 0 keeps elements accepted by the predicate, variant 1 keeps elements also contained in the second set
    public final Object computeNext() {
        switch (this.variant) {
            case 0: {
                Object object;
                do {
                    // Running out of source elements is the only way state becomes 3. The null
                    // returned with it is stored in nextValue but never handed out by next.
                    if (!this.source.hasNext()) {
                        this.state = 3;
                        return null;
                    }
                    object = this.source.next();
                } while (!((sM1) this.filter).apply(object));
                return object;
            }
            default: {
                Object object;
                do {
                    if (!this.source.hasNext()) {
                        this.state = 3;
                        return null;
                    }
                    object = this.source.next();
                } while (!((Kd2) this.filter).b.contains(object));
                return object;
            }
        }
    }
}

/*
 * Wraps an ArrayList and mirrors its size into the inherited AtomicInteger, so size() and
 * isEmpty() read the counter instead of the list. Each mutating method here runs the list
 * operation first and then publishes items.size() with lazySet. Read-only methods, iterators and
 * subList delegate straight to items. ArrayList itself is not synchronized, so only the count is
 * read atomically.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * Extending AtomicInteger makes the object its own counter. equals, hashCode and toString are
 * overridden to follow the list, because AtomicInteger keeps Object's identity equality.
 */
public final class CountingArrayList extends AtomicInteger implements List, RandomAccess {
    /**
     * Changes made directly on this public list, or through its iterators or sub-lists, do not
     * refresh the counter. size() then keeps the last published value until the next mutating call
     * on this class.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean add(Object element) {
        ArrayList items = this.items;
        boolean changed = items.add(element);
        // lazySet is an ordered write that other threads may see a little later, but never out of
        // order with earlier writes. Publishing the list's real size rather than incrementing
        // keeps the count exact even when nothing changed. For example, addAll of 3 elements onto
        // 2 publishes 5.
        lazySet(items.size());
        return changed;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ArrayList items = this.items;
        boolean changed = items.addAll(collection);
        lazySet(items.size());
        return changed;
    }

    @Override
    public final void clear() {
        this.items.clear();
        lazySet(0);
    }

    @Override
    public final boolean contains(Object element) {
        return this.items.contains(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.items.containsAll(collection);
    }

    @Override
    public final boolean equals(Object other) {
        // Unwraps another CountingArrayList, so two wrappers with equal contents are equal. Any
        // other object is compared by ArrayList's element-by-element rule.
        return other instanceof CountingArrayList ? this.items.equals(((CountingArrayList) other).items) : this.items.equals(other);
    }

    @Override
    public final Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final int indexOf(Object element) {
        return this.items.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return get() == 0;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        ArrayList items = this.items;
        boolean changed = items.removeIf(filter);
        lazySet(items.size());
        return changed;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return this.items.lastIndexOf(element);
    }

    @Override
    public final ListIterator listIterator() {
        return this.items.listIterator();
    }

    @Override
    public final boolean remove(Object element) {
        ArrayList items = this.items;
        boolean changed = items.remove(element);
        lazySet(items.size());
        return changed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayList items = this.items;
        boolean changed = items.removeAll(collection);
        lazySet(items.size());
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayList items = this.items;
        boolean changed = items.retainAll(collection);
        lazySet(items.size());
        return changed;
    }

    @Override
    public final Object set(int index, Object element) {
        // set replaces an element without changing the size, so the counter is left alone.
        return this.items.set(index, element);
    }

    @Override
    public final int size() {
        return get();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return this.items.subList(fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return this.items.toArray();
    }

    @Override
    public final String toString() {
        return this.items.toString();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return this.items.listIterator(index);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return this.items.toArray(array);
    }

    /**
     * A bad index throws IndexOutOfBoundsException before lazySet runs, so the published count
     * stays unchanged. The same holds for the other index-based mutators.
     */
    @Override
    public final void add(int index, Object element) {
        ArrayList items = this.items;
        items.add(index, element);
        lazySet(items.size());
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        ArrayList items = this.items;
        boolean changed = items.addAll(index, collection);
        lazySet(items.size());
        return changed;
    }

    @Override
    public final Object remove(int index) {
        ArrayList items = this.items;
        Object removed = items.remove(index);
        lazySet(items.size());
        return removed;
    }
}

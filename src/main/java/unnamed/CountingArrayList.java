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
 * List whose size lives in the inherited atomic counter. Every mutator below must refresh that
 * counter, or size() and isEmpty() will be wrong.
 */
public final class CountingArrayList extends AtomicInteger implements List, RandomAccess {
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean add(Object obj) {
        ArrayList items = this.items;
        boolean zAdd = items.add(obj);
        // lazySet is an ordered write. Another thread may see the new size a little late, but
        // never out of order with earlier writes. The ArrayList itself has no locking.
        lazySet(items.size());
        return zAdd;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ArrayList items = this.items;
        boolean zAddAll = items.addAll(collection);
        lazySet(items.size());
        return zAddAll;
    }

    @Override
    public final void clear() {
        this.items.clear();
        // Resets the counter to match the cleared list.
        lazySet(0);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.items.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.items.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares list contents, so a CountingArrayList equals a plain list with the same
        // elements.
        return obj instanceof CountingArrayList ? this.items.equals(((CountingArrayList) obj).items) : this.items.equals(obj);
    }

    @Override
    public final Object get(int i2) {
        return this.items.get(i2);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        return this.items.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        // Reads the counter, not the backing list.
        return get() == 0;
    }

    @Override
    public final Iterator iterator() {
        // Changes made through iterators or sublists reach the backing list but skip the counter,
        // so size() would no longer match.
        return this.items.iterator();
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        ArrayList items = this.items;
        boolean zRemoveIf = items.removeIf(filter);
        lazySet(items.size());
        return zRemoveIf;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return this.items.lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        return this.items.listIterator();
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayList items = this.items;
        boolean zRemove = items.remove(obj);
        lazySet(items.size());
        return zRemove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayList items = this.items;
        boolean zRemoveAll = items.removeAll(collection);
        lazySet(items.size());
        return zRemoveAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayList items = this.items;
        boolean zRetainAll = items.retainAll(collection);
        lazySet(items.size());
        return zRetainAll;
    }

    @Override
    public final Object set(int i2, Object obj) {
        // Replacing an element does not change the size, so the counter is not touched.
        return this.items.set(i2, obj);
    }

    @Override
    public final int size() {
        // The counter is kept equal to items.size() by every mutating method of this class.
        return get();
    }

    @Override
    public final List subList(int i2, int i3) {
        return this.items.subList(i2, i3);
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
    public final ListIterator listIterator(int i2) {
        return this.items.listIterator(i2);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return this.items.toArray(objArr);
    }

    @Override
    public final void add(int i2, Object obj) {
        ArrayList items = this.items;
        items.add(i2, obj);
        lazySet(items.size());
    }

    @Override
    public final boolean addAll(int i2, Collection collection) {
        ArrayList items = this.items;
        boolean zAddAll = items.addAll(i2, collection);
        lazySet(items.size());
        return zAddAll;
    }

    @Override
    public final Object remove(int i2) {
        ArrayList items = this.items;
        Object objRemove = items.remove(i2);
        lazySet(items.size());
        return objRemove;
    }
}

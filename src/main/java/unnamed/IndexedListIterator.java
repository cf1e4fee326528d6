/*
 * List iterator that works directly on a backing list through a single cursor, the index of the
 * element next() would return. Every operation reads or changes the list immediately.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class IndexedListIterator implements ListIterator, KotlinCollectionMarker {

    public final List list;

    /**
     * Index of the next element. add and next move it forward by one; previous and remove move it
     * back by one.
     */
    public int cursor;

    public IndexedListIterator(List list, int i) {
        this.list = list;
        this.cursor = i;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        this.list.add(this.cursor, obj);
        this.cursor++;
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.cursor < this.list.size();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        int i = this.cursor;
        this.cursor = i + 1;
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int i = this.cursor - 1;
        this.cursor = i;
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        int i = this.cursor - 1;
        this.cursor = i;
        this.list.remove(i);
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        // Replaces the element just before the cursor, which after next() is the element just
        // returned.
        this.list.set(this.cursor - 1, obj);
    }
}

/*
 * Adapts three sources to one Iterator: an array, a table's entries or a container's items,
 * depending on the constructor used. Each constructor sets mode once, and every method switches on
 * mode and casts delegate to the type that constructor stored. Only the table mode supports
 * remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class WrappedIterator implements Iterator, MappedMarker {
    // 0: table entries, 1: plain array, 2: read-only container items
    public final int mode;
    public final Iterator delegate;

    /**
     * mode is set before the null check, and a null array is rejected by checkNotNullParameter
     * before any iterator is built.
     */
    public WrappedIterator(Object[] array) {
        mode = 1;
        Intrinsics.checkNotNullParameter(array, "array");
        delegate = RuntimeSupport.arrayIterator(array);
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // Reads the iterator's hasMore field directly rather than calling a method.
                return ((EntryIterator) delegate).hasMore;
            case 1:
                return ((ArrayIterator) delegate).hasNext();
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return (Map.Entry) ((EntryIterator) delegate).next();
            case 1:
                return ((ArrayIterator) delegate).next();
            default:
                // Throws ClassCastException if an item is not an Element.
                return (Element) delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                ((EntryIterator) delegate).remove();
                return;
            case 1:
                // Array-backed iteration refuses removal, and mode 2 refuses it with a message,
                // even if the container's own iterator could remove.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public WrappedIterator(Table table) {
        mode = 0;
        // Builds eight SlotImpl objects, each holding this wrapper, and passes them to the
        // EntryIterator along with the table.
        Slot[] slots = new Slot[8];
        for (int i = 0; i < 8; i++) {
            slots[i] = new SlotImpl(this);
        }
        delegate = new EntryIterator(table, slots);
    }

    public WrappedIterator(Container container) {
        mode = 2;
        delegate = container.items.iterator();
    }
}

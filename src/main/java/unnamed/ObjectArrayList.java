/*
 * Growable list of objects over a backing array whose first size slots hold the elements. The
 * boolean passed to the base class decides whether mutators get past ensureMutable. Adds grow the
 * array to 1.5×+1 when it is full, removes shift the tail left, and each mutator also increments
 * modCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListBase implements RandomAccess {
    /**
     * Shared zero-length instance built with false, the flag that copyWithCapacity passes as true.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] array, int i, boolean z) {
        super(z);
        this.elements = array;
        this.size = i;
    }

    @Override
    public final GrowableList copyWithCapacity(int i) {
        int count = this.size;
        // The new capacity may not drop below size; a request equal to size gives an exactly
        // filled mutable list.
        if (i >= count) {
            return new ObjectArrayList(Arrays.copyOf(this.elements, i), count, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int i, Object element) {
        ensureMutable();
        // Unlike get, index == size is allowed here and means append.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(DefinitionFactory.concat(i, this.size, "Index:", ", Size:"));
        }
        Object[] array = this.elements;
        int length = array.length;
        int count = this.size;
        // With spare room the tail from i shifts right in place; count - i is 0 when appending.
        if (count < length) {
            System.arraycopy(array, i, array, i + 1, count - i);
        } else {
            // With a full array, capacity grows to count*3/2+1 (4 → 7, 0 → 1), and head and tail
            // are copied around the gap in one pass.
            Object[] grown = new Object[((count * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = element;
        this.size++;
        this.modCount++;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(DefinitionFactory.concat(i, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] array = this.elements;
        Object element = array[i];
        int count = this.size;
        // Removing the last element needs no shift; only size shrinks.
        if (i < count - 1) {
            System.arraycopy(array, i + 1, array, i, (count - i) - 1);
        }
        this.size--;
        this.modCount++;
        return element;
    }

    @Override
    public final Object set(int i, Object element) {
        ensureMutable();
        checkIndex(i);
        Object[] array = this.elements;
        Object previous = array[i];
        array[i] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        int count = this.size;
        Object[] array = this.elements;
        // Same growth rule as the indexed add: a full array of 10 grows to 16.
        if (count == array.length) {
            this.elements = Arrays.copyOf(array, ((count * 3) / 2) + 1);
        }
        Object[] current = this.elements;
        int index = this.size;
        this.size = index + 1;
        current[index] = element;
        this.modCount++;
        return true;
    }
}

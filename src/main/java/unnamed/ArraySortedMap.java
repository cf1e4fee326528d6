/*
 * Implements a sorted map that keeps its smallest keys, up to arraySize of them, in an ArrayList
 * in key order; larger keys spill into a TreeMap. Lookups binary-search the list first and fall
 * back to the overflow map. Inserting into a full list pushes the list's largest entry into
 * overflow, and removeAt refills the list with the smallest overflow key. Both collections start
 * as immutable empties and are replaced on first write. Each mutating method here calls
 * checkMutable, so setting readOnly freezes the map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Отображение, хранящее до arraySize элементов в отсортированном списке,
 * а остальные — в дополнительном отсортированном Map-e.
 */
public final class ArraySortedMap extends AbstractMap {
    public static final int MAX_INLINE_SIZE = 0;

    /**
     * Capacity of the sorted list; a key whose insertion point is at or past this index goes to
     * overflow.
     */
    public final int arraySize;
    public volatile EntrySetView entrySetView;
    public boolean readOnly;
    /**
     * Holds ArrayEntry objects in ascending key order, which binarySearch relies on.
     */
    public List entries;
    /**
     * Holds the keys beyond the list; starts as an immutable empty map and becomes a TreeMap in
     * sortedOverflow.
     */
    public Map overflow;
    public Map descendingOverflow;

    public ArraySortedMap(int i) {
        this.arraySize = i;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    /**
     * Ищет ключ в отсортированном списке. Возвращает индекс найденного элемента (>= 0)
     * или -(точка вставки + 1), если ключа в списке нет.
     */
    public final int binarySearch(Comparable comparable) {
        int i = 0;
        int size = entries.size() - 1;
        // Checks the last key first, so appending keys in ascending order costs one comparison.
        // For keys [1, 3, 5] and 7, compareTo is positive and the result is -(2 + 2) = -4, which
        // is insertion point 3.
        if (size >= 0) {
            int compareTo = comparable.compareTo(((ArrayEntry) entries.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        // Ordinary binary search over [i, size]. For [1, 3, 5] and 4, mid 1 (key 3) moves i to 2,
        // then mid 2 (key 5) moves size to 1; the loop ends and returns -(2 + 1) = -3, which is
        // insertion point 2.
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo = comparable.compareTo(((ArrayEntry) entries.get(i2)).key);
            if (compareTo < 0) {
                size = i2 - 1;
            } else if (compareTo <= 0) {
                return i2;
            } else {
                i = i2 + 1;
            }
        }
        return -(i + 1);
    }

    /**
     * Each mutating method calls this first, so a read-only map throws
     * UnsupportedOperationException before anything changes.
     */
    public final void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry entryAt(int i) {
        return (Map.Entry) entries.get(i);
    }

    @Override      // java.util.AbstractMap
    /**
     * Убирает все элементы из <>Map-a.
     */
    public final void clear() {
        // When overflow is the TreeMap set up by sortedOverflow, descendingOverflow is its
        // descending view and empties along with it.
        checkMutable();
        if (!entries.isEmpty()) {
            entries.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override      // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // The key is cast to Comparable, so a non-Comparable key throws ClassCastException; the
        // list is searched before overflow.
        Comparable comparable = (Comparable) obj;
        return binarySearch(comparable) >= 0 || overflow.containsKey(comparable);
    }

    /**
     * Gives CallTransitionHelper.EMPTY while overflow is empty, and otherwise the live entry set
     * of overflow.
     */
    public final Iterable overflowEntries() {
        return overflow.isEmpty() ? CallTransitionHelper.EMPTY : overflow.entrySet();
    }

    /**
     * On first use, swaps the immutable empty overflow for a TreeMap and keeps descendingOverflow
     * as that tree's reversed view; later calls return the same tree.
     */
    public final SortedMap sortedOverflow() {
        checkMutable();
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            overflow = treeMap;
            descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) overflow;
    }

    @Override      // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySetView(2, this);
        }
        return entrySetView;
    }

    @Override   // java.util.AbstractMap, java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArraySortedMap)) {
            return super.equals(obj);
        }
        ArraySortedMap arraySortedMap = (ArraySortedMap) obj;
        int size = size();
        if (size != arraySortedMap.size()) {
            return false;
        }
        // When the totals match but the list lengths differ, the layouts differ, so the whole
        // entry sets are compared. Otherwise the lists are compared pair by pair, and overflow is
        // compared only when it holds entries.
        int size2 = entries.size();
        if (size2 != arraySortedMap.entries.size()) {
            return entrySet().equals(arraySortedMap.entrySet());
        }
        for (int i = 0; i < size2; i++) {
            if (!entryAt(i).equals(arraySortedMap.entryAt(i))) {
                return false;
            }
        }
        return size2 != size ? overflow.equals(arraySortedMap.overflow) : true;
    }

    @Override   // java.util.AbstractMap, java.lang.Object
    public final int hashCode() {
        int i = 0;
        for (int i2 = 0; i2 < entries.size(); i2++) {
            i += ((ArrayEntry) entries.get(i2)).hashCode();
        }
        return overflow.size() > 0 ? overflow.hashCode() + i : i;
    }

    @Override      // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        FlowableKt.requireNonNull(obj);
        return putInternal((Comparable) obj, obj2);
    }

    public final Object putInternal(Comparable comparable, Object obj) {
        checkMutable();
        int binarySearch = binarySearch(comparable);
        // For a key already in the list, only the value is replaced, and the old value is
        // returned.
        if (binarySearch >= 0) {
            return ((ArrayEntry) entries.get(binarySearch)).setValue(obj);
        }
        checkMutable();
        // On the first insert, replaces the immutable empty list with an ArrayList sized to
        // arraySize.
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList(arraySize);
        }
        // Turns the negative search result back into an insertion point.
        int i = -(binarySearch + 1);
        int i2 = arraySize;
        // A key that falls past the list's capacity goes straight to overflow, and its previous
        // overflow value is returned. With arraySize 2 and keys [1, 3], putting 7 gives point 2,
        // so 7 goes to overflow.
        if (i >= i2) {
            return sortedOverflow().put(comparable, obj);
        }
        // A full list drops its largest entry into overflow to make room. With arraySize 2 and [1,
        // 5], putting 3 moves 5 to overflow and leaves [1, 3].
        if (entries.size() == i2) {
            ArrayEntry arrayEntry = (ArrayEntry) entries.remove(i2 - 1);
            sortedOverflow().put(arrayEntry.key, arrayEntry.value);
        }
        entries.add(i, new ArrayEntry(this, comparable, obj));
        return null;
    }

    @Override      // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        return binarySearch >= 0 ? ((ArrayEntry) entries.get(binarySearch)).value : overflow.get(comparable);
    }

    public final Object removeAt(int i) {
        checkMutable();
        Object obj = ((ArrayEntry) entries.remove(i)).value;
        // Refills the freed slot with the first, smallest entry of the overflow TreeMap. Appending
        // it at the end keeps the list sorted as long as every overflow key sorts after every list
        // key.
        if (!overflow.isEmpty()) {
            Iterator it = sortedOverflow().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            entries.add(new ArrayEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override      // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        // A key found in the list is removed through removeAt, so its slot is refilled from
        // overflow. Otherwise the key is removed from overflow directly, and an empty overflow is
        // left untouched.
        if (binarySearch >= 0) {
            return removeAt(binarySearch);
        }
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(comparable);
    }

    @Override      // java.util.AbstractMap, java.util.Map
    public final int size() {
        return entries.size() + overflow.size();
    }
}

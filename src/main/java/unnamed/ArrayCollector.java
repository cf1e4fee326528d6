/*
 * Gathers elements into one ArrayList. Elements can be added one at a time, spread from arrays,
 * collections, iterables or iterators, or built as one ChartItem per index of an ItemFactory. get
 * casts the stored element to ChartItem, so every element read through get must be a ChartItem,
 * including those added through add or spread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ArrayCollector implements ItemCollection {
    public final ArrayList items;

    public ArrayCollector(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public void add(Object item) {
        this.items.add(item);
    }

    /**
     * A null element is skipped. The checks run in order, so a Collection takes addAll before the
     * more general Iterable loop is tried.
     */
    public void spread(Object spreadElement) {
        if (spreadElement == null) {
            return;
        }

        if (spreadElement instanceof Object[]) {
            Object[] spreadArray = (Object[]) spreadElement;
            if (spreadArray.length > 0) {
                // Reserving room once for all array elements avoids repeated growth while they are
                // copied.
                this.items.ensureCapacity(this.items.size() + spreadArray.length);
                Collections.addAll(this.items, spreadArray);
            }
        } else if (spreadElement instanceof Collection) {
            this.items.addAll((Collection) spreadElement);
        } else if (spreadElement instanceof Iterable) {
            for (Iterator item = ((Iterable) spreadElement).iterator(); item.hasNext(); ) {
                Object elem = item.next();
                this.items.add(elem);
            }
        } else if (spreadElement instanceof Iterator) {
            Iterator iterator = (Iterator) spreadElement;

            while (iterator.hasNext()) {
                Object item = iterator.next();
                this.items.add(item);
            }
        } else {
            String className = String.valueOf(spreadElement.getClass());
            throw new UnsupportedOperationException(
                    "Don't know how to spread ".concat(className)
            );
        }
    }

    @Override
    public Item get(int i) {
        return (ChartItem) items.get(i);
    }

    /**
     * Builds one ChartItem for each index that DimensUtils.until(0, count()) yields. Every item
     * shares the same start and size and takes the provider's valueAt for its index.
     */
    public ArrayCollector(float start, float size, ItemFactory provider) {
        IntProgression indices = DimensUtils.until(0, provider.count());
        ArrayList destination = new ArrayList(
                CollectionsKt22.collectionSizeOrDefault(indices)
        );

        Iterator iterator = indices.iterator();
        // Reads the iterator's hasNext as a field rather than calling a method.
        while (((IntProgressionIterator) iterator).hasNext) {
            int i = ((IntProgressionIterator) iterator).nextInt();
            Item item = new ChartItem(start, size, provider.valueAt(i));
            destination.add(item);
        }

        this.items = destination;
    }
}

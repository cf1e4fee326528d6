/*
 * Wraps a list as the data value of ListState. Equality and hash delegate to the list, so two
 * instances holding lists with equal elements in the same order are equal.
 */
package unnamed;

import java.util.List;

public final class ListData implements ListState {
    public final List items;

    public ListData(List list) {
        // A null list is rejected here, which lets hashCode call items.hashCode without a null
        // check.
        RuntimeChecks.checkNotNullParameter(list, "data");
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListData)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.items, ((ListData) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return DataClassHelpers.appendTail(new StringBuilder("Data(data="), this.items, ")");
    }
}

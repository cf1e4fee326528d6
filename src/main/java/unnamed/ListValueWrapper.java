/*
 * ValueWrapper whose model is a ListModel built from the wrapped value.
 */
package unnamed;

import java.util.List;

public final class ListValueWrapper extends ValueWrapper {
    @Override
    public final Model createModel() {
        // Throws ClassCastException if the wrapped value is not a List.
        return new ListModel((List) this.value);
    }

    public ListValueWrapper(int i, Object obj) {
        super(i, obj);
    }
}

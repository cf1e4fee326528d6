/*
 * Immutable wrapper around a list of items whose equality and hash come straight from that list.
 */
package unnamed;

import java.util.List;

public final class TariffOptionsUpdates
{
    public final List items;

    public TariffOptionsUpdates(final List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TariffOptionsUpdates)) {
            return false;
        }
        final TariffOptionsUpdates tariffOptionsUpdates = (TariffOptionsUpdates)o;
        // Two instances are equal exactly when their lists are equal, so element order matters for
        // ordinary lists.
        return KtUtil.areEqual(this.items, tariffOptionsUpdates.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is TariffOptionsListUpdatesUi rather than the class name.
        return TextUtil.appendAndClose(new StringBuilder("TariffOptionsListUpdatesUi(items="), this.items, ")");
    }
}

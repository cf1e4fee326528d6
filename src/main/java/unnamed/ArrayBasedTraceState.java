/*
 * Immutable holder for a non-null list of entries. Its equality, hash and string form all come
 * from that list.
 */
package unnamed;

import java.util.List;

public final class ArrayBasedTraceState {
    public final List entries;

    public ArrayBasedTraceState(final List entries) {
        // A null list is rejected here, so equals, hashCode and toString use the list without null
        // checks.
        if (entries != null) {
            this.entries = entries;
            return;
        }
        throw new NullPointerException("Null entries");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ArrayBasedTraceState) {
            final List entries = ((ArrayBasedTraceState) o).entries;
            if (this.entries.equals(entries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the list hash with a fixed constant; equal lists still give equal hashes.
        return this.entries.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return "ArrayBasedTraceState{entries=" + this.entries + "}";
    }
}

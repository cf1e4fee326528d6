/*
 * Immutable pair of a start and an end time in milliseconds. Equality, hash and text are built
 * field by field through TimeMillis helpers. Nothing checks that start comes before end.
 */
package unnamed;

public final class MsInterval {
    public final long startMs;
    public final long endMs;

    public MsInterval(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MsInterval)) return false;
        if (!TimeMillis.equalsImpl(this.startMs, ((MsInterval) o).startMs)) return false;
        return TimeMillis.equalsImpl(this.endMs, ((MsInterval) o).endMs);
    }

    public final int hashCode() {
        long l1 = this.startMs;
        // The hash is 31 times the start's hash plus the end's hash, so swapping start and end
        // usually changes it.
        int i = 31 * TimeMillis.hashCodeImpl(l1);
        long l2 = this.endMs;
        return i + TimeMillis.hashCodeImpl(l2);
    }

    public final String toString() {
        String start = TimeMillis.toStringImpl(this.startMs);
        String end = TimeMillis.toStringImpl(this.endMs);
        return "MsInterval(start=" + start + ", end=" + end + ")";
    }
}

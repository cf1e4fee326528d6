/*
 * Describes a range by start index, size and RangeSource, and rejects invalid bounds when
 * constructed.
 */
package unnamed;

public final class SubRange {
    public final int size;
    public final Object source;
    public final int startIndex;

    public SubRange(int startIndex, int size, RangeSource source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        // Fields are set before the checks. startIndex is tested first, so (-1, 0) reports the
        // start index, and a size of 0 fails, e.g. (0, 0).
        if (startIndex < 0) {
            String message = ErrorMessages.withValue(startIndex, "startIndex should be >= 0, but was ");
            throw new IllegalArgumentException(message.toString());
        } else if (size <= 0) {
            String message = ErrorMessages.withValue(size, "size should be >0, but was ");
            throw new IllegalArgumentException(message.toString());
        }
    }
}

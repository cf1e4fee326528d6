/*
 * List item state holding the timestamp that further loading starts from; equality, hashing and
 * the text form all go through TimeMillis helpers on that single value.
 */
package unnamed;

public final class LoadMoreUiState extends ListItemUi {
    public final long loadStartingFromTimestamp;

    public LoadMoreUiState(long loadStartingFromTimestamp) {
        this.loadStartingFromTimestamp = loadStartingFromTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and every other type, other ListItemUi subclasses included, compare unequal because
        // instanceof is false for them.
        if (!(obj instanceof LoadMoreUiState)) {
            return false;
        }

        return TimeMillis.areEqual(this.loadStartingFromTimestamp, ((LoadMoreUiState) obj).loadStartingFromTimestamp);
    }

    @Override
    public final int hashCode() {
        return TimeMillis.hash(this.loadStartingFromTimestamp);
    }

    @Override
    public final String toString() {
        return ColorMath.concat("LoadMoreUi(loadStartingFromTimestamp=", TimeMillis.format(this.loadStartingFromTimestamp), ")");
    }
}

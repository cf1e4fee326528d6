/*
 * Holds an immutable player state made of an optional timestamp and two flags. It gives
 * value-based equality, hashing and a text form, so two instances with equal fields count as the
 * same state.
 */
package unnamed;

public final class LoadState extends PlayerState {
    public final TimeMillis timestamp;
    public final boolean showWithPause;
    public final boolean continuePlay;

    public LoadState(TimeMillis timestamp, boolean showWithPause, boolean continuePlay) {
        this.timestamp = timestamp;
        this.showWithPause = showWithPause;
        this.continuePlay = continuePlay;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadState)) {
            return false;
        }
        LoadState other = (LoadState) o;
        TimeMillis otherTimestamp = other.timestamp;
        // Intrinsics.areEqual accepts null on either side, so two states with null timestamps
        // compare equal here.
        if (!Intrinsics.areEqual(this.timestamp, otherTimestamp)) {
            return false;
        }
        if (showWithPause != other.showWithPause) {
            return false;
        }
        return continuePlay == other.continuePlay;
    }

    @Override
    public final int hashCode() {
        TimeMillis timestamp = this.timestamp;
        // Computes (h(timestamp) * 31 + b1) * 31 + b2, where true adds 1231 and false adds 1237,
        // the same values Boolean.hashCode uses, and a null timestamp adds 0. For example, null,
        // true, false gives (0 * 31 + 1231) * 31 + 1237 = 39398.
        return ((timestamp == null ? 0 : TimeMillis.hashOf(timestamp.value)) * 31 + (showWithPause ? 1231 : 1237)) * 31 + (continuePlay ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text starts with "Load(", and CancellationHelper.closeWith receives the builder, the
        // continuePlay flag and the closing parenthesis to finish it.
        return CancellationHelper.closeWith(new StringBuilder("Load(timestamp=").append(timestamp).append(", showWithPause=").append(showWithPause)
                .append(", continuePlay="), continuePlay, ")");
    }
}

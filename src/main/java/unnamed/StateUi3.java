/*
 * UI state pairing a loading flag with a non-null steps list; the no-argument form starts loading
 * with the empty list.
 */
package unnamed;

public final class StateUi3 {
    public final boolean loading;
    public final WifiList steps;

    public StateUi3(final boolean loading, final WifiList steps) {
        RuntimeHelpers.checkNotNullParameter(steps, "steps");
        this.loading = loading;
        this.steps = steps;
    }

    public StateUi3() {
        this(true, WifiLists.EMPTY);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StateUi3)) {
            return false;
        }
        final StateUi3 other = (StateUi3) o;
        if (this.loading != other.loading) {
            return false;
        }
        return RuntimeHelpers.areEqual(this.steps, other.steps);
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, then folds in the steps
        // hash with 31.
        return (this.loading ? 1231 : 1237) * 31 + this.steps.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is StateUi, not StateUi3.
        return "StateUi(loading=" + this.loading + ", steps=" + this.steps + ")";
    }
}

/*
 * Fieldless type whose instances all compare equal, all share Side.ALL's hash code, and all print
 * as Every(roundMode=...) with Side.ALL.
 */
package unnamed;

public final class RoundMode {

    @Override
    public final int hashCode() {
        return Side.ALL.hashCode();
    }

    @Override
    public final String toString() {
        return "Every(roundMode=" + Side.ALL + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundMode)) {
            return false;
        }
        RoundMode roundMode = (RoundMode) other;
        roundMode.getClass();
        return true;
    }
}

/*
 * Holds an immutable pair of a place id and a blocked flag, with value equality, a matching hash
 * and a text form.
 */
package unnamed;

public final class PlaceBlockedState {
    public final long placeId;
    public final boolean blocked;

    public PlaceBlockedState(long placeId, boolean blocked) {
        this.placeId = placeId;
        this.blocked = blocked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaceBlockedState)) {
            return false;
        }
        PlaceBlockedState other = (PlaceBlockedState) o;
        long otherPlaceId = other.placeId;
        if (this.placeId != otherPlaceId) {
            return false;
        }
        return blocked == other.blocked;
    }

    @Override
    public final int hashCode() {
        long placeId = this.placeId;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode
        // does, then computes that * 31 plus 1231 for blocked or 1237 otherwise. For example,
        // placeId 5 with blocked true gives 5 * 31 + 1231 = 1386.
        return (int) (placeId ^ placeId >>> 32) * 31 + (blocked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text labels the blocked field as isBlocked.
        return "PlaceBlocked(placeId=" + placeId + ", isBlocked=" + blocked + ")";
    }
}

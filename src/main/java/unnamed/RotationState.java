/*
 * Immutable pair of flags telling whether horizontal and vertical rotation are in progress, with
 * equality on both flags.
 */
package unnamed;

public final class RotationState {
    public final boolean rotateHorizontallyProgress;
    public final boolean rotateVerticallyProgress;

    public RotationState(boolean rotateHorizontallyProgress, boolean rotateVerticallyProgress) {
        this.rotateHorizontallyProgress = rotateHorizontallyProgress;
        this.rotateVerticallyProgress = rotateVerticallyProgress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RotationState)) {
            return false;
        }
        RotationState rotationState = (RotationState) obj;
        return this.rotateHorizontallyProgress == rotationState.rotateHorizontallyProgress && this.rotateVerticallyProgress == rotationState.rotateVerticallyProgress;
    }

    public final int hashCode() {
        // Each flag maps to 1231 for true and 1237 for false, as Boolean.hashCode does. For
        // example, (true, false) hashes to 1231 * 31 + 1237 = 39398.
        return ((this.rotateHorizontallyProgress ? 1231 : 1237) * 31) + (this.rotateVerticallyProgress ? 1231 : 1237);
    }

    public final String toString() {
        return "StateUi(rotateHorizontallyProgress=" + this.rotateHorizontallyProgress + ", rotateVerticallyProgress=" + this.rotateVerticallyProgress + ")";
    }
}

/*
 * Holds a Throwable as a failed result. Two instances are equal when their throwables are equal
 * under RuntimeChecks.areEqual, and toString prints the value as Error(throwable=...).
 */
package unnamed;

public final class FailureResult implements ResultState {
    public final Throwable throwable;

    public FailureResult(Throwable th) {
        this.throwable = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.throwable, ((FailureResult) obj).throwable);
    }

    public final int hashCode() {
        // Hashes through the throwable's own hashCode, so instances that wrap the same throwable
        // hash alike.
        return this.throwable.hashCode();
    }

    public final String toString() {
        Throwable th = this.throwable;
        return "Error(throwable=" + th + ")";
    }

    @Override
    public final boolean isFailure() {
        return ChildViewFinder.isFailure(this);
    }
}

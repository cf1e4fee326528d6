/*
 * Value record of a non-null call id and a timestamp; two records are equal only when both fields
 * match.
 */
package unnamed;

public final class EndedCallLocal {
    public final String callId;
    public final long timestamp;

    public EndedCallLocal(final String callId, final long timestamp) {
        RuntimeHelpers.checkNotNullParameter(callId, "callId");
        this.callId = callId;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EndedCallLocal)) {
            return false;
        }
        final EndedCallLocal other = (EndedCallLocal) o;
        if (!RuntimeHelpers.areEqual(this.callId, other.callId)) {
            return false;
        }
        return this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        final long timestamp = this.timestamp;
        // Folds the 64-bit timestamp into an int by XOR of its high and low halves, the same mix
        // as Long.hashCode; for example 0x100000001 folds to 0.
        return this.callId.hashCode() * 31 + (int) (timestamp ^ timestamp >>> 32);
    }

    @Override
    public final String toString() {
        return "EndedCallLocal(callId=" + this.callId + ", timestamp=" + this.timestamp + ")";
    }
}

/*
 * Event value pairing a type string with a payload string; equals is null-tolerant and field-wise.
 */
package unnamed;

public final class StompEvent {
    public final String type;
    public final String payload;

    public StompEvent(String type, String payload) {
        this.type = type;
        this.payload = payload;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StompEvent)) return false;
            StompEvent that = (StompEvent) other;
            return KtSupport.areEqual(this.type, that.type) && KtSupport.areEqual(this.payload, that.payload);
        }
        return true;
    }

    public final int hashCode() {
        // Requires both fields to be non-null; the result is type.hashCode() * 31 +
        // payload.hashCode().
        int result = this.type.hashCode();
        return result * 31 + this.payload.hashCode();
    }

    public final String toString() {
        return ToStrings.finish(new StringBuilder("StompEvent(type=").append(this.type).append(", payload="), this.payload, ")");
    }
}

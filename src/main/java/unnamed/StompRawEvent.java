/*
 * Immutable pair of an event type string and a payload string, with value equality and a toString
 * of the form StompEventRaw(type=..., payload=...).
 */
package unnamed;

public final class StompRawEvent {
    public final String type;
    public final String payload;

    public StompRawEvent(String type, String payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StompRawEvent)) {
            return false;
        }
        StompRawEvent stompEventRaw = (StompRawEvent) other;
        return KotlinHelpers.areEqual(this.type, stompEventRaw.type) && KotlinHelpers.areEqual(this.payload, stompEventRaw.payload);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the type hash plus the payload hash. Both fields are dereferenced, so
        // hashing an instance with a null type or payload throws NullPointerException.
        return this.payload.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return CancellationHelper.appendWithSuffix(new StringBuilder("StompEventRaw(type=").append(this.type).append(", payload="), this.payload, ")");
    }
}

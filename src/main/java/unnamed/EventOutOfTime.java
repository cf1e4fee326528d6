/*
 * An archive event holding a timestamp and an event type; a null type is rejected in the
 * constructor. Equality, hashing and the text form read the timestamp through the TimeMillis
 * helpers rather than comparing the raw long directly, so all three stay consistent with each
 * other.
 */
package unnamed;

public final class EventOutOfTime extends ArchiveEvent {
    public final long timestamp;
    public final String eventType;

    public EventOutOfTime(long timestamp, String eventType) {
        super();
        CoreUtils.checkNotNullParam(eventType, "eventType");
        this.timestamp = timestamp;
        this.eventType = eventType;
    }

    @Override
    public final String getEventType() {
        return this.eventType;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventOutOfTime)) {
            return false;
        }
        EventOutOfTime other = (EventOutOfTime) obj;
        // Both the timestamp, compared with TimeMillis.sameAs, and the event type must match.
        return TimeMillis.sameAs(this.timestamp, other.timestamp) && CoreUtils.areEqual(this.eventType, other.eventType);
    }

    @Override
    public final int hashCode() {
        // The type's hash is added to 31 times the timestamp's hash, the reverse of the usual
        // order of combining fields.
        return this.eventType.hashCode() + (TimeMillis.hash(this.timestamp) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = CancellationHelper.startBuilder("EventOutOfTime(timestamp=", TimeMillis.format(this.timestamp), ", eventType=");
        return CancellationHelper.closeWithText(builder, this.eventType, ")");
    }
}

/*
 * Event that carries one duration value, fixed at construction.
 */
package unnamed;

public final class DurationEvent extends BaseEvent {
    public final long duration;

    public DurationEvent(long duration) {
        this.duration = duration;
    }
}

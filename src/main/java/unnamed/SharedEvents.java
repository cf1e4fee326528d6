/*
 * Holds one event channel that ChannelFactory creates with the arguments 1, 6 and null.
 */
package unnamed;

public final class SharedEvents {
    public final EventChannel events;

    public SharedEvents() {
        this.events = ChannelFactory.create(1, 6, null);
    }
}

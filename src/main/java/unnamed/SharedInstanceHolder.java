/*
 * Creates one shared slot when the class loads, filling its instance only if the feature check
 * passes and leaving it null otherwise.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final InstanceSlot sharedInstance;

    static {
        final InstanceSlot slot = new InstanceSlot(25, false);
        slot.instance = FeatureCheck.isAvailable() ? slot.createInstance() : null;
        sharedInstance = slot;
    }
}

/*
 * Holds a ContactInfo and a BundleProvider together; neither is null-checked.
 */
package unnamed;

public final class ServicePair2 {
    public final ContactInfo primary;
    public final BundleProvider secondary;

    public ServicePair2(ContactInfo primary, BundleProvider secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

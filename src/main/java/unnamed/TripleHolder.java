/*
 * Groups three final references, contact info, bundle provider and stream provider, so they travel
 * together as one value.
 */
package unnamed;

public final class TripleHolder {
    public final ContactInfo first;
    public final BundleProvider second;
    public final StreamProvider third;

    public TripleHolder(ContactInfo first, BundleProvider second, StreamProvider third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

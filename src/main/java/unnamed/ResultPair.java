/*
 * Pairs a ContactInfo with a BundleProvider; equals is not overridden, so identity applies.
 */
package unnamed;

public final class ResultPair {
    public final ContactInfo first;
    public final BundleProvider second;

    public ResultPair(ContactInfo contactInfo, BundleProvider bundleProvider) {
        this.first = contactInfo;
        this.second = bundleProvider;
    }
}

/*
 * Holder that pairs a ContactInfo with a BundleProvider; neither value is null-checked.
 */
package unnamed;

public final class ResultPair2 {

    public final ContactInfo key;
    public final BundleProvider value;

    public ResultPair2(ContactInfo key, BundleProvider value) {
        this.key = key;
        this.value = value;
    }
    
}

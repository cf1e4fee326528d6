/*
 * Renders a package fragment as its own text followed by ": " and the key set of its lazily
 * obtained entries map. toString is the only behaviour this wrapper adds.
 */
package unnamed;

import java.util.Map;

public final class PackageFragmentWrapper implements DefaultInstances {
    public final PackageFragmentData packageFragment;

    public PackageFragmentWrapper(PackageFragmentData packageFragment) {
        CoreUtils.checkNotNullParam(packageFragment, "packageFragment");
        this.packageFragment = packageFragment;
    }

    @Override
    public final String toString() {
        // LazyAccess.get reads the entries delegate through the first declared property, and the
        // result is cast to Map to list its keys.
        return this.packageFragment + ": " + ((Map) LazyAccess.get(this.packageFragment.entries, PackageFragmentData.properties[0])).keySet();
    }
}

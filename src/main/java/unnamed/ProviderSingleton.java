/*
 * Keeps one shared instance whose get() returns the value of an InstanceSupplier built around a
 * new FeatureFlagsImpl, cast to FeatureFlags; checkInitialized throws NullPointerException when
 * that value is null.
 */
package unnamed;

public final class ProviderSingleton implements ValueSupplier {
    public static final ProviderSingleton INSTANCE;
    public final InstanceSupplier lazyInstance;

    static {
        ProviderSingleton providerSingleton = new ProviderSingleton();
        INSTANCE = providerSingleton;
    }

    public ProviderSingleton() {
        FeatureFlagsImpl flags = new FeatureFlagsImpl();
        lazyInstance = new InstanceSupplier(flags);
    }

    public static void checkInitialized() {
        ((FeatureFlags) INSTANCE.get()).getClass();
    }

    @Override
    public final Object get() {
        return (FeatureFlags) lazyInstance.value;
    }
}

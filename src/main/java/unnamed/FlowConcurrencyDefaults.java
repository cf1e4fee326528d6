/*
 * Holds the flow default concurrency, read once at class load from a system property with 16 and
 * bounds 1 to Integer.MAX_VALUE.
 */
package unnamed;

public abstract class FlowConcurrencyDefaults {
    public static final int concurrencyDefault;

    static {
        concurrencyDefault = SystemProps.intProperty("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}

/*
 * Builds one shared Config at class load by passing it through a ModuleRegistry.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final Config DEFAULT;

    static {
        ModuleRegistry registry = new ModuleRegistry(23);
        Config state = new Config(false);
        registry.invoke(state);
        DEFAULT = state;
    }
}

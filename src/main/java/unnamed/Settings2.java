/*
 * Builds DEFAULT once at class load: it creates Config(false), lets a ModuleRegistry configure it,
 * and then publishes it.
 */
package unnamed;

public abstract class Settings2 {
    public static final Config DEFAULT;

    static {
        ModuleRegistry moduleRegistry = new ModuleRegistry(15);
        Config config = new Config(false);
        moduleRegistry.invoke(config);
        DEFAULT = config;
    }
}

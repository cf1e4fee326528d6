/*
 * Builds defaultConfig once, at class initialization, by letting DependencyModuleLambda(10)
 * populate a new Config(false).
 */
package unnamed;

public abstract class DefaultConfigHolder {
    public static final Config defaultConfig;

    static {
        DependencyModuleLambda initializer = new DependencyModuleLambda(10);
        Config config = new Config(false);
        initializer.invoke(config);
        defaultConfig = config;
    }
}

/*
 * Builds one Ek1 configuration at class load, applying DependencyModuleLambda variant 0 to it
 * before publishing it as DEFAULT_CONFIG.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final Ek1 DEFAULT_CONFIG;

    static {
        DependencyModuleLambda moduleLambda = new DependencyModuleLambda(0);
        Ek1 config = new Ek1(false);
        moduleLambda.invoke(config);
        DEFAULT_CONFIG = config;
    }
}

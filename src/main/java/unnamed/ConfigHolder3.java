/*
 * Holds one Config reference, set at construction, with no behavior.
 */
package unnamed;

public final class ConfigHolder3 {
    public final Config config;

    public ConfigHolder3(Config config) {
        this.config = config;
    }
}

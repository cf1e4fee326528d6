/*
 * Holds the settings store passed in at construction.
 */
package unnamed;

public final class ConfigHolder2 {

    public final SettingsStore preferences;

    public ConfigHolder2(SettingsStore spinnerPreferences) {
        this.preferences = spinnerPreferences;
    }
}

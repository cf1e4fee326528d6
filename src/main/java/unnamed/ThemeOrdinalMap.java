/*
 * Maps ThemeMode ordinals to switch labels: DARK to 1, LIGHT to 2, and any other constant to 0. A
 * NoSuchFieldError for a missing constant is caught and leaves that entry at 0.
 */
package unnamed;

public abstract class ThemeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$ThemeMode;

    static {
        int[] ordinals = new int[ThemeMode.values().length];
        try {
            ordinals[ThemeMode.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ThemeMode = ordinals;
    }
}

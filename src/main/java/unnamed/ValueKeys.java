/*
 * Shares one KeySet built from three fixed two-letter keys.
 */
package unnamed;

public abstract class ValueKeys {

    public static final KeySet KEYS = KeySet.of("nm", "hd", "it");
}

/*
 * Holds the default dispatcher, policy and mode as shared constants, each the DEFAULT value of its
 * type.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultDispatcher defaultFormat = DefaultDispatcher.DEFAULT;
    public static final Policy defaultPolicy = Policy.DEFAULT;
    public static final Mode defaultMode = Mode.DEFAULT;
}

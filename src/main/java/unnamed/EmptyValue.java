/*
 * Singleton BaseValue with no state of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyValue extends BaseValue {

    public static final EmptyValue INSTANCE = new EmptyValue();
}

/*
 * A function object with no arguments whose invoke returns System.currentTimeMillis(), autoboxed
 * to a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends RI0 implements ZH0 {
    /**
     * A shared instance; the descriptor currentTimeMillis()J names the static method on System
     * that returns a long.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

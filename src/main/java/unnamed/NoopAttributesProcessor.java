/*
 * A shared singleton with no behavior of its own beyond a fixed toString; everything else is
 * inherited from RuntimeChecks.
 */
package unnamed;

public final class NoopAttributesProcessor extends RuntimeChecks {
    public static final NoopAttributesProcessor INSTANCE = new NoopAttributesProcessor();

    public final String toString() {
        return "NoopAttributesProcessor{}";
    }
}

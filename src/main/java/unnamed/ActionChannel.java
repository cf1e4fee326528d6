/*
 * Contract for a closable sink that takes values through emit, which is given a continuation, or
 * through offer, which returns a boolean.
 */
package unnamed;

public interface ActionChannel extends DesignMarkerInterface, ValueCollector {
    void close();

    @Override
    Object emit(Object value, StepContinuation continuation);

    boolean offer(Object value);
}

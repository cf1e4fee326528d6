/*
 * Single-method contract turning four untyped arguments into a ResolvedValue.
 */
package unnamed;

public interface Factory4 {
    ResolvedValue resolve(Object r1, Object r2, Object r3, Object r4);
}

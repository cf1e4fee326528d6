/*
 * Single-method contract that turns a ZU and a Kw0 into a result.
 */
package unnamed;

public interface ResultProducer {
   Object resolve(ZU first, Kw0 second);
}

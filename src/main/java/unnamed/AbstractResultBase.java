/*
 * Adds no members: it only places DimensUtils under an abstract type.
 */
package unnamed;

public abstract class AbstractResultBase extends DimensUtils {
}

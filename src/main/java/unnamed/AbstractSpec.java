/*
 * Abstract type that adds no members of its own to DimensUtils.
 */
package unnamed;

public abstract class AbstractSpec extends DimensUtils {

}

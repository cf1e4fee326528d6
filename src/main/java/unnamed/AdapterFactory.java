/*
 * Contract that maps a reflected Type, an annotation set and a bl1 to a pZ0.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

public interface AdapterFactory {
    pZ0 create(Type type, Set annotations, bl1 moshi);
}

/*
 * Read-only view of a type parameter: its index, variance, upper bounds, reified and nullable
 * flags, and containing declaration.
 */
package unnamed;

import java.util.List;

public interface TypeParameterReference extends jU {
   TypeParameterReference a();

   int getIndex();

   int getVariance();

   List getUpperBounds();

   boolean isReified();

   boolean isNullable();

   Yp2 getContainingDeclaration();
}

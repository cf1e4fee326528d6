/*
 * Implements a generic array type around one component type, which is rejected if null and
 * canonicalized when stored. Equality is decided by typesEqual, hashing uses only the component,
 * and the text form is the component's text followed by "[]".
 */
package unnamed;

import java.util.Objects;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
   public final Type componentType;

   public GenericArrayTypeImpl(Type componentType) {
      Objects.requireNonNull(componentType);
      this.componentType = AlertDialogHelper.canonicalize(componentType);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Only the GenericArrayType interface is checked, so an instance can equal another
      // implementation of that interface.
      if (other instanceof GenericArrayType && AlertDialogHelper.typesEqual(this, (GenericArrayType)other)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public final int hashCode() {
      return this.componentType.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(AlertDialogHelper.typeToString(this.componentType));
      builder.append("[]");
      return builder.toString();
   }
}

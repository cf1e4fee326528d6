/*
 * Key made of a reflected Method and an int slot; the method is made accessible when the key is
 * built.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {

   public final Method method;
   public final int slot;


   public MethodKey(Method method, int slot) {
      this.slot = slot;
      this.method = method;
      method.setAccessible(true);
   }

   /**
    * Only the method's name and the slot are compared, so two methods named run from different
    * classes, both with slot 1, are equal.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MethodKey)) {
         return false;
      } else {
         MethodKey key = (MethodKey)other;
         return this.slot != ((MethodKey)other).slot?false:this.method.getName().equals(key.method.getName());
      }
   }

   public int hashCode() {
      return this.method.getName().hashCode() + this.slot * 31;
   }

}

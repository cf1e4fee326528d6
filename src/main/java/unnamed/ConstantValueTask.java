/*
 * Gives the same stored value both to call() and, wrapped in a C52, to an observer.
 */
package unnamed;

public final class ConstantValueTask extends TC0 implements B52 {
   public final Object value;

   public ConstantValueTask(Object value) {
      this.value = value;
   }

   public final Object call() {
      return this.value;
   }

   public final void m(Xq2 observer) {
      observer.c(new C52(observer, this.value));
   }
}

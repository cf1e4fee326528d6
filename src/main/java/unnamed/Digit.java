/*
 * Five constants, ONE to FIVE, whose value field holds 1 to 5.
 */
package unnamed;

public enum Digit {
   ONE(1),
   TWO(2),
   THREE(3),
   FOUR(4),
   FIVE(5);

   public final int value;

   private Digit(int value) {
      this.value = value;
   }

}

/*
 * Three font weights, declared so their ordinals run 0, 1, 2.
 */
package unnamed;

public enum FontWeightStyle {
   REGULAR,
   MEDIUM,
   BOLD;

   private FontWeightStyle() {
   }
}

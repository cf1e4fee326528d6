/*
 * Holds a primary and a secondary model together as one pair of final references.
 */
package unnamed;

public final class ViewModelPair {
   public final PrimaryModel first;
   public final SecondaryModel second;

   public ViewModelPair(PrimaryModel first, SecondaryModel second) {
      this.first = first;
      this.second = second;
   }
}

/*
 * Builds once at class load a shared map that gives the first two level keys 0, the third and
 * fourth 1, and the fifth 2.
 */
package unnamed;

public abstract class LevelMap {

   public static final ImmutableMapBuilder levels;

   static {
      ImmutableMapBuilder builder = new ImmutableMapBuilder();
      builder.put(FirstLevelKey.INSTANCE, 0);
      builder.put(SecondLevelKey.INSTANCE, 0);
      builder.put(ThirdLevelKey.INSTANCE, 1);
      builder.put(FourthLevelKey.INSTANCE, 1);
      builder.put(FifthLevelKey.INSTANCE, 2);
      levels = builder.build();
   }
}

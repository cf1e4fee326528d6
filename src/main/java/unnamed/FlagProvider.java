package unnamed;

/**
 * Computes a yes-or-no flag from scroll progress each time it is invoked. Kind 0 is true once the
 * fraction is above zero; any other kind is true while current stays below limit.
 */
public final class FlagProvider extends LambdaBase implements ArgumentProvider {
   public final int kind;
   public final ScrollProgress source;

   public FlagProvider(ScrollProgress source, int kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.source.fraction() > 0.0F;
         default: {
            ScrollProgress progress = this.source;
            return progress.current.getValue() < progress.limit.getValue();
         }
      }
   }
}

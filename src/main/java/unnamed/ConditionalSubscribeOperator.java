/*
 * Subscribes an observer to a source through a mapping step, using the Maybe form when mode is 0
 * and the Single form for any other mode. A scalar shortcut is tried first. Only when the shortcut
 * declines is a MappingObserver subscribed upstream, carrying the mapper, skipCount, maxRetries
 * and the mode as 0 or 1.
 */
package unnamed;

public final class ConditionalSubscribeOperator extends Observable2 {
   public final int mode;
   public final Observable2 source;
   public final Transformer predicate;
   public final int maxRetries;
   public final int skipCount;

   public ConditionalSubscribeOperator(Observable2 source, Transformer predicate, int maxRetries, int skipCount, int mode) {
      this.mode = mode;
      this.source = source;
      this.predicate = predicate;
      this.maxRetries = maxRetries;
      this.skipCount = skipCount;
   }

   @Override
   public final void subscribeActual(Observer observer) {
      int currentMode = this.mode;
      Observable2 upstream;
      Transformer mapper;
      switch (currentMode) {
         case 0:
            upstream = this.source;
            mapper = this.predicate;
            // A true result means the shortcut has already served the observer, so nothing is
            // subscribed upstream.
            if (!ViewBindings.tryScalarSubscribeMaybe(upstream, mapper, observer)) {
               upstream.subscribe(new MappingObserver(observer, mapper, this.skipCount, this.maxRetries, 0));
               return;
            }
            break;
         default:
            upstream = this.source;
            mapper = this.predicate;
            if (!ViewBindings.tryScalarSubscribeSingle(upstream, mapper, observer)) {
               upstream.subscribe(new MappingObserver(observer, mapper, this.skipCount, this.maxRetries, 1));
               return;
            }
      }
   }
}

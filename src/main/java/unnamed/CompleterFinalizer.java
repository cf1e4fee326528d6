/*
 * When garbage collected, settles whatever this object still guards. An unfinished future gets a
 * W0 error whose message includes the tag, and a pending future that was never settled gets null.
 */
package unnamed;

public final class CompleterFinalizer {
   public Object tag;
   public RD future;
   public a12 pendingFuture;
   public boolean settled;

   public final void finalize() {
      RD future = this.future;
      if (future != null) {
         c1 delegate = future.b;
         if (!delegate.isDone()) {
            W0 error = new W0("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1);
            delegate.k(error);
         }
      }

      if (!this.settled) {
         c1 pending = this.pendingFuture;
         if (pending != null) {
            pending.j((Object)null);
            return;
         }
      }

   }
}

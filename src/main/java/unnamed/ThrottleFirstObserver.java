/*
 * Passes the first item of each time window downstream and drops the rest until the window ends.
 * An accepted item closes the gate and schedules this object on the worker, and run reopens the
 * gate. The inherited reference holds the pending timer, and done ensures that only one terminal
 * event reaches downstream.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottleFirstObserver extends AtomicReference implements Observer, Disposable, Runnable {
   public final Observer downstream;
   public final long windowDuration;
   public final TimeUnit unit;
   public final SchedulerWorker worker;
   public Disposable upstream;
   public volatile boolean gate;
   public boolean done;

   public ThrottleFirstObserver(SerializedObserver downstream, long duration, TimeUnit unit, SchedulerWorker worker) {
      this.downstream = downstream;
      this.windowDuration = duration;
      this.unit = unit;
      this.worker = worker;
   }

   @Override
   public final void dispose() {
      // Disposing stops both the upstream and the worker. The worker is also disposed after any
      // terminal event.
      this.upstream.dispose();
      this.worker.dispose();
   }

   @Override
   public final void onComplete() {
      if (!this.done) {
         this.done = true;
         this.downstream.onComplete();
         this.worker.dispose();
      }
   }

   @Override
   public final void onError(Throwable error) {
      // A later terminal error goes to the global error handler instead of downstream.
      if (this.done) {
         ErrorPlugins.onError(error);
      } else {
         this.done = true;
         this.downstream.onError(error);
         this.worker.dispose();
      }
   }

   @Override
   public final void onNext(Object value) {
      // Items are dropped while the gate is closed or after termination. The previous timer is
      // disposed before the new one is stored.
      if (!this.gate && !this.done) {
         this.gate = true;
         this.downstream.onNext(value);
         Disposable pending = (Disposable)this.get();
         if (pending != null) {
            pending.dispose();
         }

         DisposableHelper.replace(this, this.worker.schedule(this, this.windowDuration, this.unit));
      }
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      // Only a disposable accepted by validate is stored, and downstream then receives this
      // observer as its disposable.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void run() {
      this.gate = false;
   }
}

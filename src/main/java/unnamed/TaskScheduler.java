/*
 * Schedules runnables through an owning ScheduleHost, tracking immediate work and delayed work in
 * separate worker groups. Both groups are added to one composite group, and dispose() disposes
 * only that composite. Once disposed, new requests return EmptyDisposable and are not scheduled.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TaskScheduler extends Scheduler {
  public final ScheduleHost owner;

  public final WorkerGroup immediateWorker;

  public final WorkerGroup delayedWorker;

  public final WorkerGroup compositeWorker;

  public volatile boolean disposed;

  public TaskScheduler(ScheduleHost owner) {
    this.owner = owner;
    this.immediateWorker = new WorkerGroup(1);
    this.delayedWorker = new WorkerGroup(0);
    this.compositeWorker = new WorkerGroup(1);
    // Both child groups are placed in the composite because dispose() touches only the composite.
    this.compositeWorker.add(this.immediateWorker);
    this.compositeWorker.add(this.delayedWorker);
  }

  @Override
  public final Disposable schedule(Runnable action) {
    if (this.disposed)
      return EmptyDisposable.INSTANCE;
    // Immediate work goes through the same host call with zero delay in milliseconds, recorded
    // under the immediate group.
    return this.owner.scheduleRunnable(action, 0L, TimeUnit.MILLISECONDS, this.immediateWorker);
  }

  @Override
  public final Disposable scheduleDelayed(Runnable action, long l, TimeUnit timeUnit) {
    if (this.disposed)
      return EmptyDisposable.INSTANCE;
    return this.owner.scheduleRunnable(action, l, timeUnit, this.delayedWorker);
  }

  @Override
  public final void dispose() {
    // A repeat call on an already disposed scheduler returns without touching the workers.
    if (this.disposed)
      return;
    this.disposed = true;
    this.compositeWorker.dispose();
  }
}

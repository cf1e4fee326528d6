/*
 * Adapts a Runnable into a future that completes with a result fixed at construction.
 */
package unnamed;

import java.util.concurrent.RunnableFuture;

public final class WrappedRunnableFuture extends AbstractTaskFuture implements RunnableFuture {
  public final Runnable task;
  public final Object result;

  public WrappedRunnableFuture(Runnable runnable, Object result) {
    // getClass throws NullPointerException for a null runnable, rejecting it before any field is
    // set.
    runnable.getClass();
    this.task = runnable;
    this.result = result;
  }

  @Override
  public final boolean runTask() {
    task.run();
    return true;
  }

  @Override
  public final Object getTaskResult() {
    return result;
  }

  @Override
  public final String toString() {
    return super.toString() + "[Wrapped task = " + task + "]";
  }
}

/*
 * Scheduler worker backed by a one-thread ScheduledExecutorService. Each task is wrapped in a
 * ScheduledTask that may join a parent container and keeps the Future the executor returns. Work
 * either runs at once or after a delay. After dispose, scheduleDirect hands back an empty
 * Disposable, and the executor has been shut down.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledWorker extends SchedulerBase {

    public final ScheduledExecutorService executor;

    public volatile boolean disposed;

    public ScheduledWorker(ThreadFactory threadFactory) {
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
        // When the registry is enabled, the executor is recorded in it, but only if it is a
        // ScheduledThreadPoolExecutor.
        if (ExecutorRegistry.enabled) {
            if (service instanceof ScheduledThreadPoolExecutor) {
                ExecutorRegistry.registry.put((ScheduledThreadPoolExecutor) service, service);
            }
        }
        this.executor = service;
    }

    public final Disposable scheduleDirect(Runnable run) {
        return scheduleDirect(run, 0L, (TimeUnit) null);
    }

    public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Once disposed, nothing is queued, and callers get the shared empty Disposable.
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(run, delay, unit, null);
    }

    public final ScheduledTask scheduleActual(Runnable run, long delay, TimeUnit unit, ParentContainer parent) {
        Future task;

        ObjectHelper.requireNonNull(run, "run is null");
        ScheduledTask sr = new ScheduledTask(run, parent);

        if (parent != null) {
            // If the parent refuses the task, it is returned without ever being submitted.
            if (!parent.add(sr)) {
                return sr;
            }
        }

        ScheduledExecutorService executor = this.executor;
        try {
            // A delay of zero or less submits at once, so unit may be null; scheduleDirect(run)
            // relies on this by passing 0 and null.
            if (delay <= 0) {
                task = executor.submit((Callable) sr);
            } else {
                task = executor.schedule((Callable) sr, delay, unit);
            }
            sr.setFuture(task);
        } catch (RejectedExecutionException ex) {
            if (parent != null) {
                parent.remove(sr);
            }
            ErrorHandler.onError(ex);
        }
        return sr;
    }

    public final void dispose() {
        // disposed is volatile so other threads see the change, and the check makes repeat calls
        // do nothing.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }
}

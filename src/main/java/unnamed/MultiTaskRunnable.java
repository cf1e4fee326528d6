/*
 * Runnable whose behaviour depends on taskType. Type 0 loads EmojiCompat inside a trace section,
 * type 1 does nothing, and type 2 prunes and purges registered executors. Type 3 and any other
 * value increment a counter in CacheServerHandler.
 */
package unnamed;

import android.os.Trace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class MultiTaskRunnable implements Runnable {
    public final int taskType;

    public MultiTaskRunnable(int taskType) {
        this.taskType = taskType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                // endSection runs on both the normal and the throwing path, so the trace section
                // opened here is always closed; the error is rethrown unchanged.
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // load is called only when the holder reports that it is initialized;
                    // otherwise the section opens and closes with no work.
                    if (EmojiCompatHolder.isInitialized()) {
                        EmojiCompatHolder.getInstance().load();
                    }
                } catch (Throwable error) {
                    Trace.endSection();
                    throw error;
                }
                Trace.endSection();
                return;
            case 1:
                return;
            case 2:
                // The keys are copied into an ArrayList first, so that removing entries from
                // ExecutorRegistry.executors during the loop does not change the collection being
                // iterated.
                Iterator it = new ArrayList(ExecutorRegistry.executors.keySet()).iterator();
                while (it.hasNext()) {
                    ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) it.next();
                    if (executor.isShutdown()) {
                        ExecutorRegistry.executors.remove(executor);
                    } else {
                        // purge drops cancelled tasks from a live executor's queue, while
                        // shut-down executors are removed from the registry instead.
                        executor.purge();
                    }
                }
                return;
            case 3:
                CacheServerHandler.isExecutorThreadRunning.incrementAndGet();
                return;
            default:
                CacheServerHandler.isExecutorThreadRunning.incrementAndGet();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.taskType) {
            case 1:
                // Only the no-op type has a fixed name; every other type uses Object.toString.
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}

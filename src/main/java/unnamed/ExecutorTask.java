/*
 * Wraps a Runnable with one of three run policies chosen by `kind`. Kind 0 logs and swallows any
 * Exception from the task, kind 1 runs it directly and reports the task's own toString, and any
 * other kind resets the thread priority to 0 before running.
 */
package unnamed;

public final class ExecutorTask implements Runnable {
    public final int kind;
    public final Runnable task;

    public ExecutorTask(int i, Runnable runnable) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    LogHelper.warn("Executor", "Background execution failure.", e);
                    return;
                }
            case 1:
                this.task.run();
                return;
            default:
                // Priority 0 is Android's default thread priority, so the task runs at normal
                // priority even on a thread whose priority was changed earlier.
                android.os.Process.setThreadPriority(0);
                this.task.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}

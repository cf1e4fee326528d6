/*
 * Runnable that forwards one task to a TaskTarget when run; the mode fixed at construction chooses
 * start, resume or stop.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final TaskHolder task;
    public final TaskTarget target;
    public final RequestIdGenerator idGenerator;
    public final RequestHolder requestHolder;

    public TaskRunnable(TaskHolder task, TaskTarget target, RequestIdGenerator idGenerator, RequestHolder requestHolder, int mode) {
        this.mode = mode;
        this.task = task;
        this.target = target;
        this.idGenerator = idGenerator;
        this.requestHolder = requestHolder;
    }

    @Override
    public final void run() {
        // Mode 0 starts and mode 1 resumes; every other value, negatives included, stops. Each
        // call passes the task's id, its request cast to TaskRequest, and the same generator and
        // holder.
        switch (this.mode) {
            case 0:
                this.target.startRequest(this.task.id, (TaskRequest) this.task.request, this.idGenerator, this.requestHolder);
                return;
            case 1:
                this.target.resumeRequest(this.task.id, (TaskRequest) this.task.request, this.idGenerator, this.requestHolder);
                return;
            default:
                this.target.stopRequest(this.task.id, (TaskRequest) this.task.request, this.idGenerator, this.requestHolder);
                return;
        }
    }
}

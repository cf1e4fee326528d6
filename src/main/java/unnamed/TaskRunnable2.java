/*
 * Runs one operation on a TaskService's engine for a stored TaskRequest, with taskType choosing
 * the operation. Every branch first calls engine.prepare(). Type 3 and the default branch also
 * check the worker state, verifyStarted and the request id before acting.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final int taskType;
    public TaskRequest request;
    public TaskService owner;

    /**
     * Leaves owner and request null. run dereferences both, so they must be assigned before the
     * task runs.
     */
    public TaskRunnable2(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                TaskEngine engine = this.owner.engine;
                engine.prepare();
                engine.applyRequest(this.request);
                return;
            }
            case 1: {
                TaskEngine engine = this.owner.engine;
                engine.prepare();
                engine.commitRequest(this.request);
                return;
            }
            case 2: {
                TaskService service = this.owner;
                service.engine.prepare();
                service.engine.cancelRequest(this.request);
                return;
            }
            // The checks run in this order: worker state, started, request id. If any of them
            // throws, processRequest is not reached.
            case 3: {
                TaskService service = this.owner;
                service.engine.prepare();
                TaskEngine engine = service.engine;
                engine.getWorker().checkState();
                engine.verifyStarted();
                TaskRequest request = this.request;
                SizeUtil.check(request.id);
                engine.processRequest(request);
                return;
            }
            case 4: {
                TaskService service = this.owner;
                service.engine.prepare();
                service.engine.refreshRequest(this.request);
                return;
            }
            // Handles any taskType other than 0 to 4. After the same checks as type 3, it applies
            // and then commits the request in that order, with a single prepare call.
            default: {
                TaskService service = this.owner;
                service.engine.prepare();
                TaskEngine engine = service.engine;
                engine.getWorker().checkState();
                engine.verifyStarted();
                TaskRequest request = this.request;
                SizeUtil.check(request.id);
                engine.applyRequest(request);
                engine.commitRequest(request);
                return;
            }
        }
    }

    public TaskRunnable2(TaskService owner, TaskRequest request, int taskType) {
        this.taskType = taskType;
        this.request = request;
        this.owner = owner;
    }
}

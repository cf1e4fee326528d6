/*
 * A suspend block that, when run, launches the view model's BackgroundTaskCoroutine on the shared
 * ioScope and returns without waiting for it. invoke makes a fresh copy through create and runs
 * its invokeSuspend straight away, so each call starts one new background launch. Because the work
 * runs on ioScope, its lifetime is tied to that scope and not to the scope this block was started
 * in.
 */
package unnamed;

public final class ScopeLaunchCoroutine extends SuspendBlock implements Callback2 {
    public final MainViewModel viewModel;

    public ScopeLaunchCoroutine(MainViewModel viewModel, ContinuationRef continuation) {
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuation) {
        return new ScopeLaunchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScopeLaunchCoroutine coroutine = (ScopeLaunchCoroutine) create((CoroutineScopeRef) scope, (ContinuationRef) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is rethrown here, so no launch happens in that case.
        ResultChecks.throwOnFailure(result);
        BackgroundTask task = this.viewModel.task;
        // getClass throws NullPointerException if the view model has no task, before the launch.
        task.getClass();
        CoreUtils.launch(CoroutineScopes.ioScope, null, null, new BackgroundTaskCoroutine(task, null), 3);
        return UnitValue.INSTANCE;
    }
}

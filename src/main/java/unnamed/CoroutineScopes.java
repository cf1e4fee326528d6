/*
 * Creates two shared coroutine scopes once, in static initialisation. Each scope has its own newly
 * created job, and both use the same Defaults.defaultMode dispatcher, so cancelling one scope's
 * job leaves the other running.
 */
package unnamed;

public abstract class CoroutineScopes {
    public static final CoroutineDispatcherBase ioScope;
    public static final CoroutineDispatcherBase mainScope;

    static {
        JobHandle context = JobFactory.newJob();
        DispatcherRef dispatcher = Defaults.defaultMode;
        mainScope = CoreUtils.createScope(ContextOps.combine(context, dispatcher));
        ioScope = CoreUtils.createScope(ContextOps.combine(JobFactory.newJob(), dispatcher));
    }
}

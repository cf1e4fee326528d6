/*
 * Supplies one default dispatcher, sized from SchedulerSettings when the class loads. It throws on
 * close and returns itself for any parallelism limit at or above the core pool size.
 */
package unnamed;

public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher INSTANCE;

    static {
        int corePoolSize = SchedulerSettings.corePoolSize;
        int maxPoolSize = SchedulerSettings.maxPoolSize;
        INSTANCE = new DefaultDispatcher(SchedulerSettings.keepAliveNanos, SchedulerSettings.schedulerName, corePoolSize, maxPoolSize);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final Dispatcher limitedParallelism(int i) {
        ParallelismChecks.checkParallelism(i);
        // Example: with a core pool size of 8, limits 8 and 12 return this dispatcher and 4 goes
        // to the superclass; checkParallelism sees every value first.
        return i >= SchedulerSettings.corePoolSize ? this : super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    public DefaultDispatcher(long keepAliveNanos, String schedulerName, int corePoolSize, int maxPoolSize) {
        super(keepAliveNanos, schedulerName, corePoolSize, maxPoolSize);
    }
}

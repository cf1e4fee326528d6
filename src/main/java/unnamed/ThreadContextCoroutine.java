/*
 * Keeps a coroutine context's thread-local elements in place while a delegate continuation
 * resumes. The constructor adds ContextKey.Key to the context if missing. When the completion's
 * interceptor is not an InterceptorType, it captures the current thread state and saves it with
 * the context as a pair in a ThreadLocal. On each resume, resumeInContext first restores and
 * clears any saved pair. It then installs the delegate's context around resumeWith and restores it
 * afterwards whenever enterContext gave no instance or that instance's canSkipContextRestore
 * returns true.
 */
package unnamed;

public final class ThreadContextCoroutine extends ScopedCoroutine {
    /**
     * Set only by setThreadLocalContext and never cleared in this class, it lets resumeInContext
     * skip the ThreadLocal when no pair was ever saved.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextLocal = new ThreadLocal();

    public ThreadContextCoroutine(Continuation completion, CoroutineContextElement context) {
        // The key is added only when looking it up returns null; otherwise the context is
        // passed on unchanged.
        super(completion, context.get(ContextKey.Key) == null ? context.plus(ContextKey.Key) : context);

        if (!(completion.getContext().get(DispatcherKeys.InterceptorKey) instanceof InterceptorType)) {
            // Updating and then restoring straight away captures the previous thread state without
            // leaving the context installed.
            Object oldState = CoroutineUtils.updateThreadContext(context, null);
            CoroutineUtils.restoreThreadContext(context, oldState);

            setThreadLocalContext(context, oldState);
        }
    }

    @Override
    public final void resumeInContext(Object result) {
        if (threadLocalIsSet) {
            Pair2 saved = (Pair2) contextLocal.get();
            if (saved != null) {
                CoroutineUtils.restoreThreadContext((CoroutineContextElement) saved.first, saved.second);
            }
            contextLocal.remove();
        }
        Object outcome = RuntimeSupport.getResult(result);
        Continuation delegate = this.delegate;
        CoroutineContextElement context = delegate.getContext();
        ThreadContextCoroutine undispatched = null;
        Object oldState = CoroutineUtils.updateThreadContext(context, null);
        // UNDECIDED means there is nothing to enter, so enterContext is skipped and the restore in
        // finally always runs.
        if (oldState != CoroutineUtils.UNDECIDED) {
            undispatched = ContextSupport.enterContext(delegate, context, oldState);
        }
        try {
            this.delegate.resumeWith(outcome);
        } finally {
            // Runs in finally so the thread's context is put back even when resumeWith throws.
            if (undispatched == null || undispatched.canSkipContextRestore()) {
                CoroutineUtils.restoreThreadContext(context, oldState);
            }
        }
    }

    public final boolean canSkipContextRestore() {
        // This is true only when a pair was saved at some point but this thread's slot is now
        // empty. The slot is cleared either way, so a second call in a row sees it empty.
        boolean wasUnset = threadLocalIsSet && contextLocal.get() == null;
        contextLocal.remove();
        return !wasUnset;
    }

    public final void setThreadLocalContext(CoroutineContextElement context, Object oldState) {
        threadLocalIsSet = true;
        contextLocal.set(new Pair2(context, oldState));
    }
}

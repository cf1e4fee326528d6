/*
 * Passes each result to callback, which must be assigned before onResult runs; cancellation is
 * ignored.
 */
package unnamed;

public final class ForwardingListener extends FragmentBase implements ArchiveEventListener {

    public Function1 callback;

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onResult(ArchiveResult archiveResult) {
        this.callback.invoke(archiveResult);
    }
}

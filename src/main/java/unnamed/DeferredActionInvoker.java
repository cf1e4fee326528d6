/*
 * A deferred callback over an ObservingNode. Kind 0 runs observeReads; any other kind refreshes
 * the node through InternalOps.refresh.
 */
package unnamed;

public final class DeferredActionInvoker extends AbstractLambda implements ZH0 {
    public final int kind;
    public final ObservingNode owner;

    public DeferredActionInvoker(ObservingNode owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                owner.observeReads();
                return WH2.a;
            }

            default:
                break;
        }
        ObservingNode owner = this.owner;
        // A node that is not attached is skipped, so no refresh happens then; WH2.a is returned
        // either way.
        if (owner.node.isAttached) {
            InternalOps.refresh(owner);
        }
        return WH2.a;
    }
}

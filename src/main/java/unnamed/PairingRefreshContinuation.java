/*
 * Suspend block bound to a document list screen. When run, it starts a refresh of the screen's
 * presenter through a separately launched RefreshBlock.
 */
package unnamed;

public final class PairingRefreshContinuation extends Zs2 implements oI0 {
    public final DocumentListScreen screen;

    public PairingRefreshContinuation(DocumentListScreen documentListScreen, B30 continuation) {
        super(2, continuation);
        this.screen = documentListScreen;
    }

    @Override
    public final B30 create(Object obj, B30 continuation) {
        return new PairingRefreshContinuation(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create and runs its body at once. The
        // body's own return value is dropped and the shared value is returned instead.
        PairingRefreshContinuation pairingRefreshContinuation = (PairingRefreshContinuation) create((F40) obj, (B30) obj2);
        WH2 unit = WH2.a;
        pairingRefreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tU1.K(obj);
        Presenter presenter = this.screen.presenter;
        presenter.getClass();
        bX0.T(K40.b, null, null, new RefreshBlock(presenter, null), 3);
        return WH2.a;
    }
}

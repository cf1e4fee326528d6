/*
 * Ties a disposable to listener callbacks: onCancel runs the block with the no-op dispatcher to
 * obtain a handle, onHide disposes that handle and clears it, and onShow does nothing.
 */
package unnamed;

public final class DisposableLauncher implements ActionListener {

    public final Function1 block;
    public DisposableHandle disposable;

    public DisposableLauncher(Function1 block) {
        this.block = block;
    }

    @Override
    public final void onCancel() {
        Dispatcher dispatcher = WifiSetupUtils.noOpListener;
        this.disposable = (DisposableHandle) this.block.invoke(dispatcher);
    }

    @Override
    public final void onHide() {
        DisposableHandle disposableHandle = this.disposable;
        if (disposableHandle != null) {
            disposableHandle.dispose();
        }
        // Clearing the field makes a second onHide do nothing.
        this.disposable = null;
    }

    @Override
    public final void onShow() {
    }
}

/*
 * Back-press handler that reads its action from a value holder only when a press is handled, then
 * runs it as a no-argument lambda.
 */
package unnamed;

public final class LazyActionState extends BackPressHandler {
    public final ValueHolder lazyAction;

    public LazyActionState(boolean enabled, Listener listener) {
        super(enabled);
        this.lazyAction = listener;
    }

    @Override
    public final void handle() {
        ((Lambda0) this.lazyAction.getValue()).invoke();
    }
}

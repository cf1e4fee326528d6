/*
 * An Action whose run method returns immediately and does nothing.
 */
package unnamed;

public final class NoOpRunnable implements Action {
    @Override
    public final void run() {
    }
}

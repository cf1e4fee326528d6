/*
 * A CountDownLatch that a callback releases either through accept, which first stores the value in
 * error, or through run.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingErrorObserver extends CountDownLatch implements Consumer, Action {
    public Throwable error;

    public BlockingErrorObserver(int count) {
        super(count);
    }

    @Override
    public final void accept(Object o) {
        this.error = (Throwable) o;
        countDown();
    }

    @Override
    public final void run() {
        countDown();
    }
}

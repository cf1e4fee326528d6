/*
 * Returns whatever the ThreadLocalRandomHolder's get yields, cast to Random, on every call to
 * getRandom.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSource {
    public final ThreadLocalRandomHolder threadLocal;

    public ThreadLocalRandomProvider() {
        this.threadLocal = new ThreadLocalRandomHolder(2);
    }

    @Override
    public final Random getRandom() {
        Object obj = this.threadLocal.get();
        return (Random) obj;
    }
}

/*
 * Shared single instance that returns a new empty ArrayList from both call and apply, ignoring
 * apply's argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum ArrayListSupplier implements Callable, Transformer {
    INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return new ArrayList<>();
    }

    @Override
    public final Object call() {
        return new ArrayList<>();
    }
}

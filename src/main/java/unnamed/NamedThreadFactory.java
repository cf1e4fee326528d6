/*
 * Creates threads in one of two modes set by the constructor. Mode 0 wraps the task in
 * WrappedRunnable, uses the platform default factory and names each thread with the prefix plus
 * the next counter value. Mode 1 wraps the task in ExecutorTask, uses a default factory captured
 * at construction, and gives every thread the same name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    /**
     * Holds an AtomicLong in mode 0 and a ThreadFactory in mode 1. The casts in newThread depend
     * on this pairing.
     */
    public final Object delegate;
    public final String namePrefix;

    @Override
    public final Thread newThread(Runnable r) {
        if (mode != 0) {
            r = new ExecutorTask(2, r);
            Thread newThread = ((ThreadFactory) delegate).newThread(r);
            newThread.setName(namePrefix);
            return newThread;
        }
        Thread newThread = Executors.defaultThreadFactory().newThread(new WrappedRunnable(r));
        // getAndIncrement returns the value before the increment. With prefix "io-" and a counter
        // at 0, threads are named "io-0", then "io-1", and so on.
        newThread.setName((namePrefix + ((AtomicLong) delegate).getAndIncrement()));
        return newThread;
    }

    public NamedThreadFactory(String namePrefix, AtomicLong threadNumber) {
        this.mode = 0;
        this.namePrefix = namePrefix;
        this.delegate = threadNumber;
    }


    public NamedThreadFactory(String name) {
        this.mode = 1;
        delegate = Executors.defaultThreadFactory();
        SizeUtil.checkNotNull(name, "Name must not be null");
        this.namePrefix = name;
    }
}

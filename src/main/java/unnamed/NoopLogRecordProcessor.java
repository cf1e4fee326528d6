/*
 * Log processor that does no work: shutdown reports SUCCESS at once, and close calls shutdown and
 * joins its result.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoopLogRecordProcessor implements LogProcessor {
    public static final NoopLogRecordProcessor INSTANCE = new NoopLogRecordProcessor();

    @Override
    public final void close() {
        shutdown().join(TimeUnit.SECONDS);
    }

    @Override
    public final ResultCode shutdown() {
        return ResultCode.SUCCESS;
    }

    @Override
    public final String toString() {
        return "NoopLogRecordProcessor";
    }
}

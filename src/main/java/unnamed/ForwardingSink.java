/*
 * Output sink that passes writes and flushes to the sink held by its writer, reports no timeout,
 * and on close pops the writer's top scope.
 */
package unnamed;

public final class ForwardingSink implements OutputSink {
    public final SinkWriter writer;

    public ForwardingSink(SinkWriter writer) {
        this.writer = writer;
    }

    @Override
    public void write(SegmentBuffer source, long byteCount) {
        writer.sink.write(source, byteCount);
    }

    @Override
    public void flush() {
        writer.sink.flush();
    }

    @Override
    public IoTimeout timeout() {
        return IoTimeout.NONE;
    }

    @Override
    public void close() {
        // Leaves the streaming-value scope and advances the enclosing path index
        NestingWriter nestingWriter = this.writer;
        // Close is only legal when the top scope is 9; any other top raises AssertionError.
        if (nestingWriter.peekScope() != 9) {
            throw new AssertionError();
        }
        // Example: with stackSize 3, the size drops to 2 and pathIndices[1], the enclosing scope's
        // index, is incremented.
        int stackSize = nestingWriter.stackSize--;
        nestingWriter.pathIndices[stackSize - 2]++;
    }
}

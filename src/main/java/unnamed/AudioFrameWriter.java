/*
 * Holds an output byte buffer, timing fields and state flags. flush points that buffer back at
 * MediaUtil.SHARED_BYTES, marks the writer flushed and rewinds the given cursor's peek position to
 * zero.
 */
package unnamed;

public final class AudioFrameWriter {
    public final TimestampTracker timestampTracker;
    public final ParsableBytes outputBuffer;
    public final int maxBufferSize;
    public long startTime;
    public long endTime;
    public boolean flushed;
    public boolean hasFrame;
    public long lastTime;
    public boolean endOfStream;

    public AudioFrameWriter() {
        this.maxBufferSize = 112800;
        this.timestampTracker = new TimestampTracker(0L);
        // Start, end and last times all begin at the same value, Long.MIN_VALUE + 1.
        this.startTime = -9223372036854775807L;
        this.endTime = -9223372036854775807L;
        this.lastTime = -9223372036854775807L;
        this.outputBuffer = new ParsableBytes();
    }

    public final void flush(InputCursor info) {
        byte[] buffer = MediaUtil.SHARED_BYTES;

        ParsableBytes internal = this.outputBuffer;
        // reset is given the shared array's full length, so the buffer spans all of it.
        internal.reset(buffer.length, buffer);

        this.flushed = true;
        info.peekPosition = 0;
    }
}

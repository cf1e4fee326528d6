/*
 * Closeable byte source that reads into a SegmentBuffer sink and exposes its own timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(SegmentBuffer sink, long byteCount);

    IoTimeout timeout();
}

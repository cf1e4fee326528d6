/*
 * Abstract base that holds the page, packet and position state a stream reader keeps between
 * reads. Subclasses supply readSeekTimestamp and readHeaders, and reset clears that state.
 */
package unnamed;

import androidx.media3.common.ParserException;

public abstract class OggStreamReader {
    public long granulePosition;
    public long payloadSize;
    public int packetCount;
    public int segmentIndex;
    public SetupBuffer setupData = new SetupBuffer(22, false);
    public long firstPageStart;
    public boolean seenSetup;
    public TrackSink trackOutput;
    public ExtractorSink extractorOutput;
    public boolean seenComment;
    public long startPosition;
    public OrderedSink orderedOutput;
    public final PacketReader pageHeader = new PacketReader();

    public void setGranulePosition(long gp) {
        this.granulePosition = gp;
    }

    /**
     * true restores the setup buffer, first-page start and segment index to their starting values,
     * while false keeps them but sets the segment index to 1. Both paths set startPosition to -1
     * and granulePosition to 0.
     */
    public void reset(boolean headerPage) {
        if (headerPage) {
            this.setupData = new SetupBuffer(22, false);
            this.firstPageStart = 0L;
            this.segmentIndex = 0;
        } else {
            this.segmentIndex = 1;
        }
        this.startPosition = -1L;
        this.granulePosition = 0L;
    }

    public abstract long readSeekTimestamp(PacketBuffer input);

    public abstract boolean readHeaders(PacketBuffer input, long pageHeaderIndex, SetupBuffer packet) throws ParserException;
}

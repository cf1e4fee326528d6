/*
 * Seek map with three behaviours chosen by kind: the earliest result over several seek indexes, a
 * lookup in an audio stream's seek table, or one fixed seek pair. The field timeOffsetUs is read
 * as the duration for kinds 0 and 2 but is added to byte offsets for kind 1. The constructors that
 * take only longs build the fixed kind.
 */
package unnamed;

public class IndexSeekMap implements SeekPointMap {
    // 0: several seek indexes, 1: seek table of a stream, otherwise fixed seek points.
    public int kind;
    public final Object payload;
    public final long timeOffsetUs;

    public IndexSeekMap(int i, long j, Object obj) {
        this.kind = i;
        this.payload = obj;
        this.timeOffsetUs = j;
    }

    /**
     * Only the index and seek-table kinds can seek; the fixed kind reports unseekable.
     */
    @Override
    public final boolean isSeekable() {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final SeekPointPair getSeekPoints(long j) {
        switch (this.kind) {
            case 0:
                // Asks every index and keeps the pair whose first point has the lowest byte
                // position. The extractor must hold at least one index, since entry 0 is read
                // first.
                IndexedExtractor extractor = (IndexedExtractor) this.payload;
                SeekPointPair findSeekPoints = extractor.seekIndexes[0].findSeekPoints(j);
                int i = 1;
                while (true) {
                    SeekIndex[] seekIndexArr = extractor.seekIndexes;
                    if (i >= seekIndexArr.length) {
                        return findSeekPoints;
                    }
                    SeekPointPair findSeekPoints2 = seekIndexArr[i].findSeekPoints(j);
                    if (findSeekPoints2.first.position < findSeekPoints.first.position) {
                        findSeekPoints = findSeekPoints2;
                    }
                    i++;
                }
            case 1:
                AudioStreamInfo streamInfo = (AudioStreamInfo) this.payload;
                NullChecks.checkNotNull(streamInfo.seekTable);
                ObjectHolder seekTable = streamInfo.seekTable;
                long[] sampleNumbers = (long[]) seekTable.primary;
                // Converts the time to a sample number clamped to the stream's sample range. For
                // example, 48000 Hz and 2,500,000 us give sample 120000.
                int index = TaskIds.binarySearchFloor(sampleNumbers, TaskIds.constrain((streamInfo.sampleRate * j) / 1000000, 0L, streamInfo.totalSamples - 1), false);
                // An index of -1 means no table entry applies, so seeking falls back to sample 0
                // and byte offset 0.
                long sampleNumber = index == -1 ? 0L : sampleNumbers[index];
                long[] offsets = (long[]) seekTable.secondary;
                long offset = index != -1 ? offsets[index] : 0L;
                int sampleRate = streamInfo.sampleRate;
                // The entry's sample is turned back into time, so sample 96000 at 48000 Hz gives
                // 2,000,000 us.
                long seekTimeUs = (sampleNumber * 1000000) / sampleRate;
                long baseOffset = this.timeOffsetUs;
                SeekPosition position = new SeekPosition(seekTimeUs, offset + baseOffset);
                // An exact hit or the last table entry returns the same point twice; otherwise the
                // next entry gives the upper seek point.
                if (seekTimeUs == j || index == sampleNumbers.length - 1) {
                    return new SeekPointPair(position, position);
                }
                int nextIndex = index + 1;
                long nextSampleNumber = sampleNumbers[nextIndex];
                long nextOffset = offsets[nextIndex];
                return new SeekPointPair(position, new SeekPosition((nextSampleNumber * 1000000) / sampleRate, baseOffset + nextOffset));
            default:
                // The fixed pair is returned whatever time is asked for.
                return (SeekPointPair) this.payload;
        }
    }

    @Override
    public final long getDurationUs() {
        switch (this.kind) {
            case 0:
                return this.timeOffsetUs;
            case 1:
                return ((AudioStreamInfo) this.payload).getDurationUs();
            default:
                return this.timeOffsetUs;
        }
    }

    public IndexSeekMap(long durationUs) {
        this(durationUs, 0L);
    }

    public IndexSeekMap(long durationUs, long startPosition) {
        this.kind = 2;
        this.timeOffsetUs = durationUs;
        // A zero start position reuses SeekPosition.START; otherwise both points sit at time 0 at
        // that byte position.
        SeekPosition start = startPosition == 0L ? SeekPosition.START : new SeekPosition(0L, startPosition);
        this.payload = new SeekPointPair(start, start);
    }
}

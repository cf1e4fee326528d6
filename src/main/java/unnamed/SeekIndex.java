/*
 * Keeps parallel arrays of stored times and integer offsets for one track. It answers seek queries
 * by converting a time into an offset step and finding the floor entry in offsets. The constructor
 * packs the track id and type into two int codes and allocates 512 slots for each array. The
 * public counters are left at zero here.
 */
package unnamed;

public final class SeekIndex {
    public int currentIndex;
    public final long durationUs;

    public final int fourccHigh;
    public final int fourccLow;
    public final TrackSink source;
    public final int timescale;

    public long[] timesUs;

    public int[] offsets;

    public int sampleCount;
    public int outputIndex;
    public int keyframeIndex;
    public int chunkIndex;

    public SeekIndex(int trackId, int trackType, long durationUs, int timescale, TrackSink source) {
        // Only track types 1 and 2 are accepted. Type 2 selects the other prefix and also fills
        // fourccLow, while type 1 sets fourccLow to -1.
        ArgChecks.require(trackType == 1 || trackType == 2);
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.source = source;
        int prefix = trackType == 2 ? 1667497984 : 1651965952;
        int high = trackId / 10 + 48;
        int low = trackId % 10 + 48;
        // two ASCII digits of the track id, tens digit in the low byte
        int digits = (low << 8) | high;
        this.fourccHigh = prefix | digits;
        this.fourccLow = trackType == 2 ? digits | 0x62640000 : -1;
        this.timesUs = new long[512];
        this.offsets = new int[512];
    }

    public final SeekEntry getSeekPoint(int index) {
        long entry = this.offsets[index];
        long scaled = (this.durationUs * 1) / this.timescale * entry;
        long stored = this.timesUs[index];
        return new SeekEntry(scaled, stored);
    }

    public final SeekEntryPair findSeekPoints(long timeUs) {
        // The step durationUs / timescale uses integer division: durationUs 1000000 with timescale
        // 30 gives 33333. If durationUs is below timescale the step is 0, and this division throws
        // ArithmeticException.
        int outputIndex = (int) (timeUs / (((this.durationUs * 1) / this.timescale)));
        int index = TaskIds.floorIndex(this.offsets, outputIndex, true, true);
        if (this.offsets[index] == outputIndex) {
            SeekEntry seekPoint = getSeekPoint(index);
            return new SeekEntryPair(seekPoint, seekPoint);
        }
        SeekEntry seekPoint2 = getSeekPoint(index);
        int next = index + 1;
        // Without an exact match, the pair brackets the time with the floor entry and the next
        // one. When index + 1 would run past the array, both halves are the floor entry.
        return next < this.timesUs.length ? new SeekEntryPair(seekPoint2, getSeekPoint(next)) : new SeekEntryPair(seekPoint2, seekPoint2);
    }
}

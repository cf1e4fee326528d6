/*
 * Declares five operations over measured items. createTrack works on a slice of items between
 * start and end, configure fills sizes and positions for a total, and three queries return
 * per-item ints or a long.
 */
package unnamed;

public interface SampleSink {
    MeasureOutcome createTrack(MeasuredItem[] items, MeasureContext context, int[] positions, int start, int end);

    void configure(int total, int[] sizes, int[] positions, MeasureContext context);

    int getFormatSupport(MeasuredItem item);

    long getTimeUs(int min, int cross, int max, boolean flag);

    int getSampleCount(MeasuredItem item);
}

/*
 * Contract for a frame clock: running state, frames, ticks and modifier.
 */
package unnamed;

public interface ClockSource {
    Object runFrame(long p0, FrameOwner p1, Continuation p2);

    Modifier2 getModifier();

    long tick(long p0, int p1, TickHandler p2);

    boolean isRunning();
}

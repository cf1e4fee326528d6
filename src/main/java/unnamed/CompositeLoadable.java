/*
 * Wraps several Bc2 loaders, each paired with its stream keys in an nZ, and presents them as one
 * Bc2. d reports the smallest pending child position, and n repeatedly drives the children at that
 * position or at or before the requested one. j is true if any child's j is, and r forwards a
 * position to every child. o prefers children whose a() holds 1, 2 or 4 and caches its choice in
 * lastNextLoadPositionUs as a later fallback.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CompositeLoadable implements Bc2 {
    public final AX1 loaders;
    public long lastNextLoadPositionUs;

    public CompositeLoadable(List loadables, List streamKeys) {
        ZR0 empty = dS0.b;
        NG2.q(4, "initialCapacity");
        Object[] childSources = new Object[4];
        // Both lists must have the same size, because each index pairs a loader with its keys.
        w70.C(loadables.size() == streamKeys.size());
        int count = 0;
        for (int i = 0; i < loadables.size(); i = i + 1) {
            nZ childSource = new nZ((Bc2) loadables.get(i), (List) streamKeys.get(i));
            int newCount = count + 1;
            if (childSources.length < newCount) {
                // Grows the backing array once it is full; with a starting capacity of 4, the
                // fifth child triggers the first copy.
                childSources = Arrays.copyOf(childSources, UR0.h(childSources.length, newCount));
            } else if (0 != 0) {
                childSources = (Object[]) childSources.clone();
            }
            int count1 = count + 1;
            childSources[count] = childSource;
            count = count1;
        }
        this.loaders = dS0.q(count, childSources);
        // -9223372036854775807L marks a position that is not set yet
        this.lastNextLoadPositionUs = -9223372036854775807L;
    }

    /**
     * Ignores children reporting Long.MIN_VALUE: 5000, MIN and 3000 give 3000, while an empty or
     * all-MIN list gives Long.MIN_VALUE.
     */
    @Override
    public final long d() {
        int i = 0;
        long maxDurationUs = Long.MAX_VALUE;
        while (true) {
            AX1 list = loaders;
            if (i >= list.size()) {
                return maxDurationUs == Long.MAX_VALUE ? Long.MIN_VALUE : maxDurationUs;
            }
            long streamIndex = ((nZ) list.get(i)).d();
            if (streamIndex != Long.MIN_VALUE) {
                maxDurationUs = Math.min(maxDurationUs, streamIndex);
            }
            i = i + 1;
        }
    }

    @Override
    public final boolean j() {
        int i = 0;
        while (true) {
            AX1 map = loaders;
            if (i >= map.size()) {
                return false;
            }
            if (((nZ) map.get(i)).j()) {
                return true;
            }
            i = i + 1;
        }
    }

    @Override
    public final boolean n(pa1 loadingInfo) {
        boolean loadedAny = false;
        boolean loadedInPass;
        // Each pass recomputes the minimum so children that advanced are ranked again; the loop
        // stops when a pass loads nothing or every child reports MIN.
        do { long minDurationUs = d();
            if (minDurationUs == Long.MIN_VALUE) {
                return loadedAny;
            } else {
                loadedInPass = false;
                for (int j = 0; j < loaders.size(); j = j + 1) {
                    long childPositionUs = ((nZ) loaders.get(j)).d();
                    boolean reached = childPositionUs != Long.MIN_VALUE && childPositionUs <= loadingInfo.a;
                    // With loadingInfo.a = 2000 and children at 1000, 1500 and 5000, the minimum
                    // is 1000: the first child matches it, the second is at or before 2000, and
                    // the third is skipped.
                    if (childPositionUs == minDurationUs || reached) {
                        loadedInPass |= ((nZ) loaders.get(j)).n(loadingInfo);
                    }
                }
                loadedAny |= loadedInPass;
            }
        } while (loadedInPass);
        return loadedAny;
    }

    @Override
    public final long o() {
        int j = 0;
        long maxDurationUs = Long.MAX_VALUE;
        long minDurationUs = Long.MAX_VALUE;
        while (true) {
            while (true) {
                AX1 list = loaders;
                if (j >= list.size()) {
                    if (maxDurationUs != Long.MAX_VALUE) {
                        lastNextLoadPositionUs = maxDurationUs;
                        return maxDurationUs;
                    }
                    if (minDurationUs != Long.MAX_VALUE) {
                        long time = lastNextLoadPositionUs;
                        if (time != -9223372036854775807L) {
                            minDurationUs = time;
                        }
                        return minDurationUs;
                    }
                    return Long.MIN_VALUE;
                }

                nZ streamsDataForTest = (nZ) list.get(j);
                long streamId = streamsDataForTest.o();
                // Example: a child whose a() holds 1 at 4000 plus one holding only 3 at 2000
                // returns 4000 and caches it; with only the second child, the cached 4000 is
                // returned instead of 2000.
                if ((streamsDataForTest.a().contains(1) || streamsDataForTest.a().contains(2) || streamsDataForTest.a().contains(4)) && streamId != Long.MIN_VALUE) {
                    maxDurationUs = Math.min(maxDurationUs, streamId);
                }
                if (streamId != Long.MIN_VALUE) {
                    minDurationUs = Math.min(minDurationUs, streamId);
                    j = j + 1;
                } else {
                    j = j + 1;
                }
            }
        }
    }

    @Override
    public final void r(long positionUs) {
        for (int i = 0; i < loaders.size(); i = i + 1) {
            ((nZ) loaders.get(i)).r(positionUs);
        }
    }
}

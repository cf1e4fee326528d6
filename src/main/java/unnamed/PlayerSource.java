/*
 * Media source contract: create periods and sources for a listener and request queue, prepare on a
 * looper for an owner, report a maximum count per queue, and release. pool is a single stub shared
 * through the interface.
 */
package unnamed;

import android.os.Looper;

public interface PlayerSource
{
    public static final SourceStub pool = new SourceStub(10);
    
    PeriodHandle createPeriod(final ListenerNotifier p0, final RequestQueue p1);
    
    SourceHandle createSource(final ListenerNotifier p0, final RequestQueue p1);
    
    void releaseSource();
    
    void prepareSource(final Looper p0, final PlaybackOwner p1);
    
    int getMaxCount(final RequestQueue p0);
    
    void release();
}

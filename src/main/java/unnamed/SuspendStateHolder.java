/*
 * Resumption frame for CameraSectionsLoader.load. Its fields keep the lists, a counter and the
 * loader state between suspensions, and invokeSuspend stores the resumed result before calling
 * load again with this frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SuspendStateHolder extends SuspendFrame {

    public List cameras;
    public List requests;
    public List sections;
    public List groups;
    public ArrayList results;

    public long counter;
    public CameraSectionsLoader state;
    public Object result;

    public int label;
    public final CameraSectionsLoader owner;

    public SuspendStateHolder(CameraSectionsLoader cameraSectionsLoader, Resumable continuation) {
        super(continuation);
        this.owner = cameraSectionsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= 0x80000000;
        return this.owner.load(this);
    }
}

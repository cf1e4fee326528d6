/*
 * Result that carries a list of events, with equality and hash based only on that list's contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventList extends EventsResult {
    public final List events;

    /**
     * Keeps the given list itself without copying it, so later changes to that list show through
     * this object.
     */
    public EventList(ArrayList arrayList) {
        this.events = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EventList) {
                if (ParamChecks.areEqual(this.events, ((EventList) obj).events)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.events.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionText.appendClosing(new StringBuilder("Events(events="), this.events, ")");
    }
}

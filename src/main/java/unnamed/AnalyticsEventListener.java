/*
 * Forwards analytics events to a sink, with `kind` choosing the policy. Kind 0 forwards only names
 * in the router's allowed set, renamed through the event mappings when a mapping exists, as an
 * "events" bundle. Any other kind forwards each event that has an origin and a name outside the
 * reserved set, together with its timestamp and params bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class AnalyticsEventListener implements EventObserver {
    public final int kind;
    public final Object target;

    public AnalyticsEventListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Router router = (Router) obj;
                if (((HashSet) router.allowedEvents).contains(str2)) {
                    Bundle bundle2 = new Bundle();
                    EventNameSet eventNameSet = EventFilter.RESERVED_EVENTS;
                    String str3 = EventNameMapper.mapName(str2, EventMappings.PARAM_MAP, EventMappings.NAME_MAP);
                    // When the mapper finds no mapping it returns null, and the original event
                    // name is sent instead.
                    if (str3 == null) {
                        str3 = str2;
                    }
                    bundle2.putString("events", str3);
                    ((ScopeDefaults) router.sink).send(2, bundle2);
                    return;
                }
                return;
            default:
                // Events with a null origin or a reserved name are dropped, so only non-reserved
                // events with an origin reach the scope.
                if (str == null || EventFilter.RESERVED_EVENTS.contains(str2)) {
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("name", str2);
                bundle3.putLong("timestampInMillis", j);
                bundle3.putBundle("params", bundle);
                ((ScopeDefaults) ((ScopeHolder) obj).scope).send(3, bundle3);
                return;
        }
    }
}

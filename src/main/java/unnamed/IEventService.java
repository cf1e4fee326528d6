/*
 * Binder interface for logging named events with origin, arguments and timestamp, and for
 * reporting a version.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IEventService extends IInterface {
    void logEvent(String name, String origin, Bundle arguments, long timestamp);

    int getVersion();
}

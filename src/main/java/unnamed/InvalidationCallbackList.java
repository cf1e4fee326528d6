/*
 * Remote callback list tied to a Room multi-instance invalidation service. When a registered
 * client's process dies, it removes that client's entry from the service's callbackNames map using
 * the registration cookie as the key.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService invalidationService;

    public InvalidationCallbackList(final MultiInstanceInvalidationService invalidationService) {
        super();
        this.invalidationService = invalidationService;
    }

    @Override
    public final void onCallbackDied(final IInterface callback, final Object cookie) {
        RuntimeHelpers.checkNotNullParameter(callback, "callback");
        RuntimeHelpers.checkNotNullParameter(cookie, "cookie");
        // The cookie must be the Integer the callback was registered with; any other type throws
        // ClassCastException here.
        this.invalidationService.callbackNames.remove((Integer) cookie);
    }
}

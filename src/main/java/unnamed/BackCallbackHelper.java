/*
 * Wraps Android's back-invoked callback API. It builds a callback around a function, then
 * registers or unregisters it on a dispatcher at a given priority. The dispatcher and callback are
 * taken as Object and cast at the call.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {

    /**
     * Shared stateless instance.
     */
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

    /**
     * Wraps the function in a BackCallbackAdapter of kind 1 and returns it as the platform
     * callback type.
     */
    public final OnBackInvokedCallback createCallback(Function0 onBackInvoked) {
        Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        return new BackCallbackAdapter(1, onBackInvoked);
    }

    /**
     * Casts both arguments, so passing anything other than an OnBackInvokedDispatcher or
     * OnBackInvokedCallback fails with ClassCastException. The priority is handed through
     * unchanged.
     */
    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");

        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    /**
     * Unregistering takes effect only for the same callback object that was registered earlier.
     */
    public final void unregisterCallback(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");

        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}

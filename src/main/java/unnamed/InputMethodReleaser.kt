package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * On activity destroy, releases the input method manager's served view if it is no longer attached to a window.
 */
class InputMethodReleaser(
    private val activity: Activity
) : LifecycleObserver2 {

    override fun stateChanged(lifecycleOwner: LifecycleOwner2, event: LifecycleEvent) {
        if (event != LifecycleEvent.ON_DESTROY) {
            // we don't need to perform any action on other lifecycle states
            return
        }
        fixInputMethodManager()
    }

    private fun fixInputMethodManager() {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val helper = reflectionHelper
        // Without the lock nothing is released.
        val lock = helper.getLock(inputMethodManager) ?: return

        // Check and clear happen under the manager's lock, so the served view cannot change
        // between them.
        val released = synchronized(lock) {
            val servedView = helper.getServedView(inputMethodManager) ?: return
            // A view still attached to a window stays served.
            if (servedView.isAttachedToWindow) {
                return
            }
            helper.clearServedView(inputMethodManager)
        }
        if (released) {
            // called for its side effect only
            inputMethodManager.isActive
        }
    }

    companion object {
        /**
         * One helper shared by all instances, created on first use.
         */
        private val reflectionHelper by lazy {
            ReflectionHelper()
        }
    }
}

/*
 * Inflates a SnackbarLayout for the parent and coordinates showing it through CallManager's one
 * current and one next record, always read and changed under CallManager.lock. show refreshes this
 * controller's record if it is current, otherwise sets or updates next and cancels or replaces the
 * current one. dismiss clears this controller's current slot, promotes a waiting next record, then
 * detaches the view; animateIn fades it in over 250 ms.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.zenlera.designsystem.snackbar.SnackbarLayout
import com.zenlera.smarthome.R

class SnackbarController(val parent: ViewGroup) {

    companion object {
        @JvmStatic
        fun isCallbackActive(controller: SnackbarController): Boolean {
            synchronized(CallManager.lock) {
                return CallManager.current?.isFor(controller.callback) == true ||
                    CallManager.next?.isFor(controller.callback) == true
            }
        }
    }

    val interpolator = EasingInterpolator(1)
    /**
     * Copied into the record each time show runs; starts at 0.
     */
    var duration = 0
    val handler = Handler(Looper.getMainLooper(), MessageCallback(1))
    val callback = SnackbarCallback(this)
    val snackbarView: SnackbarLayout = LayoutInflater.from(parent.context).inflate(
        R.layout.snackbar,
        parent,
        false
    ) as SnackbarLayout

    fun animateIn() {
        with(snackbarView) {
            alpha = 0f
            val animator = ViewCompat.animate(this)
            animator.alpha(1.0F)
            animator.setInterpolator(this@SnackbarController.interpolator)
            animator.setDuration(250L)
            animator.setListener(FadeInListener(this@SnackbarController))
            animator.start()
        }
    }

    fun dismiss() {
        synchronized(CallManager.lock) {
            if (CallManager.current?.isFor(callback) == true) {
                CallManager.current = null

                if (CallManager.next != null) {
                    CallManager.showNextLocked()
                }
            }
        }

        // Detaching happens outside the lock and only when the view sits in a ViewGroup, so an
        // unattached view is left as is.
        val parent = snackbarView.parent

        if (parent is ViewGroup) {
            parent.removeView(snackbarView)
        }
    }

    fun show() {
        val showDuration = duration

        synchronized(CallManager.lock) {
            val current = CallManager.current
            val next = CallManager.next

            if (current != null && current.isFor(callback)) {
                current.duration = showDuration
                // Clears pending messages tagged with this record before rescheduling, so only one
                // timeout for it stays queued.
                CallManager.handler.removeCallbacksAndMessages(current)
                CallManager.scheduleTimeout(current)
            } else {
                if (next != null && next.isFor(callback)) {
                    next.duration = showDuration
                } else {
                    CallManager.next = SnackbarRecord(showDuration, callback)
                }

                val cancelled = CallManager.cancelLocked(current, 4)
                // With no current record, or when cancelLocked returns false, the current slot is
                // cleared and next is shown at once.
                if (current == null || !cancelled) {
                    CallManager.current = null
                    CallManager.showNextLocked()
                }
            }
        }
    }
}

/*
 * A single Runnable carries a target, an int argument and a payload, and its kind picks one of
 * several unrelated actions. The actions are: scroll a calendar layout manager to a day, deliver
 * or park an activity result, report a failed IntentSender launch as a result, forward to a
 * handler or a notifier, fan an event out to listeners, or pass a request to a processor. Each
 * branch casts target and payload to the types it expects, so the objects passed must fit the
 * kind; otherwise run throws ClassCastException.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.graphics.Rect
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import com.kizitonwose.calendarview.ui.CalendarLayoutManager
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DispatchRunnable private constructor(
    val kind: Int,
    val target: Any,
    val argument: Int,
    val payload: Any
) : Runnable {
    /**
     * The two secondary constructors differ only in whether argument or payload comes second; both
     * put kind last and map onto the same fields.
     */
    constructor(target: Any, argument: Int, payload: Any, kind: Int) : this(kind, target, argument, payload)
    constructor(target: Any, payload: Any, argument: Int, kind: Int) : this(kind, target, argument, payload)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val layoutManager = target as CalendarLayoutManager
                val calendarDay = payload as CalendarDayItem
                val dayPosition = argument
                val calendarView = layoutManager.calView
                val visibleWeek = calendarView.findViewHolderForAdapterPosition(dayPosition)
                // If the adapter position has no bound holder, or the holder is not a
                // VisibleViewHolder, the branch returns without scrolling.
                val dayContainer = (visibleWeek as? VisibleViewHolder)?.itemView ?: return

                // Day views are found by a tag equal to the date's hashCode; if none is found the
                // offset is 0 and the row itself is aligned.
                val dayView = dayContainer.findViewWithTag<View>(calendarDay.date.hashCode())
                val distance = if (dayView != null) {
                    val rect = Rect()
                    dayView.getDrawingRect(rect)
                    (dayContainer as ViewGroup).offsetDescendantRectToMyCoords(dayView, rect)
                    // When orientation is 1, the day's top inside its container plus
                    // monthMarginTop is used, and otherwise its left plus monthMarginStart. For
                    // example, top 40 with margin 8 gives distance 48 and an offset of -48.
                    if (calendarView.orientation == 1) {
                        rect.top + calendarView.monthMarginTop
                    } else {
                        rect.left + calendarView.monthMarginStart
                    }
                } else {
                    0
                }

                layoutManager.mPendingScrollPosition = dayPosition
                layoutManager.mPendingScrollPositionOffset = -distance
                // Clearing the saved state's anchor keeps a restored position from overriding the
                // pending one on the next layout pass.
                layoutManager.mPendingSavedState?.mAnchorPosition = -1
                layoutManager.requestLayout()
                calendarView.post(ScrollRunnable(layoutManager, 2))
            }
            1 -> {
                val registry = target as ResultRegistry
                val value = (payload as OptionalValue<*>).value
                val requestCode = argument
                // A request code with no registered key is ignored.
                val key = registry.requestCodeToKey[requestCode]
                if (key != null) {
                    val callbackWrapper = registry.keyToCallback[key]
                    val callback = callbackWrapper?.callback
                    // With no live callback, the result is parked in parsedPendingResults under
                    // the key, and any raw pending entry for that key is removed.
                    if (callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedPendingResults[key] = value
                    } else {
                        // launchedKeys.remove returns true only if the key was waiting, so the
                        // callback gets at most one result per launch.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(value)
                        }
                    }
                }
            }
            2 -> {
                val registry = target as ResultRegistry
                val exception = payload as IntentSender.SendIntentException
                val requestCode = argument
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // The send failure is delivered through the normal result path as result code 0,
                // with the exception inside the intent extra.
                registry.dispatchResult(requestCode, 0, intent)
            }
            3 -> {
                val nReq = target as ResultBinder
                val nReqParam = payload as Serializable
                nReq.handler.handle(argument, nReqParam)
            }
            4 -> {
                val notifier = target as ListenerNotifier
                val observable = payload as ListenerDispatcher
                observable.notifyChange(notifier.mode, notifier.callback, argument)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = target as CopyOnWriteArraySet<ListenerEntry<Any>>
                val invoker = payload as ListenerEvent
                val eventType = argument

                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during the loop do not change this pass.
                for (listener in listeners) {
                    if (listener.released) continue
                    // An eventType of -1 marks the listener pending and invokes it without
                    // recording a flag.
                    if (eventType != -1) {
                        listener.flags.add(eventType)
                    }
                    listener.hasPendingEvent = true
                    invoker.invoke(listener.subscriber)
                }
            }
            else -> {
                // Every kind not handled above, including negative values, lands here and needs a
                // ServiceHolder whose service is a ServiceWrapper.
                val router = (target as ServiceHolder).service as ServiceWrapper
                val pairPayload = payload as Pair<*, *>
                (router.processor as RequestProcessor)
                    .process(pairPayload.first as Int, pairPayload.second as RequestHolder<*, *, *>, argument)
            }
        }
    }
}

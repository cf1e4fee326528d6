/*
 * Builds a block that awaits the current selection, then replaces it with the given calendar while
 * keeping its timestamp and details.
 */
package unnamed

import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

fun calendarEvent(owner: CalendarViewModel, calendar: Calendar?): suspend CoroutineScope.() -> Unit = {
    val current = CoroutineScopeHelper.awaitValue(owner.selectionFlow)
    owner.selection.update(DateSelection(calendar!!, current.timestamp, current.details))
}

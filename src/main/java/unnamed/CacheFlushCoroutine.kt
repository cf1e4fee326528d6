/*
 * Runs an endless flush loop that waits for work and, when changes are pending, runs one
 * FlushSnapshot inside a frame from the given clock and then finishes the frame. The lists and
 * scoped maps are made once before the loop and passed to every FlushSnapshot, so their contents
 * carry over from one frame to the next. clearAllCaches empties the same kinds of containers under
 * _lock. drainPendingItems moves the shared pendingQueue into a caller's list under that same
 * lock.
 */
package unnamed

import java.util.ArrayList

private suspend fun CacheOwner.runCacheFlushCoroutine(frameClock: FrameClock): Nothing {
    val allowedDefaultSnapshotList = ArrayList<Any>()
    val defaultSnapshotList = ArrayList<Any>()
    val oneTimeEventList = ArrayList<OneTimeEvent>()
    val snackbarMap = ScopedCacheMap<OneTimeEvent>()
    val dialogMap = ScopedCacheMap<OneTimeEvent>()
    val dialogSnapshotMap = ScopedCacheMap<Any>()
    val activeDialogSnackbarSet = ScopedCacheSetView(dialogSnapshotMap)
    val resumedSnackbarSet = ScopedCacheMap<OneTimeEvent>()

    // The loop has no exit, hence the Nothing return type; it ends only by cancellation or an
    // exception.
    while (true) {
        synchronized(_lock) {}
        awaitWork()
        // A frame is requested only when hasPendingChanges is true; otherwise the loop goes back
        // to awaitWork.
        if (hasPendingChanges()) {
            frameClock.withFrame(
                FlushSnapshot(
                    this,
                    dialogSnapshotMap,
                    resumedSnackbarSet,
                    allowedDefaultSnapshotList,
                    defaultSnapshotList,
                    snackbarMap,
                    oneTimeEventList,
                    dialogMap,
                    activeDialogSnackbarSet,
                )
            )
            // finishFrame runs after withFrame returns, once per flushed frame.
            finishFrame()
        }
    }
}

internal fun CacheOwner.clearAllCaches(
    allowedDefaultSnapshots: MutableList<Any>,
    defaultSnapshots: MutableList<Any>,
    archivedOneTimeEvents: MutableList<OneTimeEvent>,
    snackbars: ScopedCacheMap<OneTimeEvent>,
    dialogs: ScopedCacheMap<OneTimeEvent>,
    dialogSnapshots: ScopedCacheMap<Any>,
    resumedSnackbars: ScopedCacheMap<OneTimeEvent>
) = synchronized(_lock) {
    allowedDefaultSnapshots.clear()
    defaultSnapshots.clear()
    // Archived events, snackbars and resumed snackbars are released and unregistered before their
    // containers are cleared.
    archivedOneTimeEvents.forEach { event ->
        event.release()
        unregisterEvent(event)
    }
    archivedOneTimeEvents.clear()
    snackbars.forEachValue { event ->
        event.release()
        unregisterEvent(event)
    }
    snackbars.clear()
    // Dialog events are only finished, not released or unregistered.
    dialogs.forEachValue { oneTimeEvent ->
        oneTimeEvent.finish()
    }
    dialogs.clear()
    dialogSnapshots.clear()
    resumedSnackbars.forEachValue { event ->
        event.release()
        unregisterEvent(event)
    }
    resumedSnackbars.clear()
}

internal fun CacheOwner.drainPendingItems(pendingItems: MutableList<Any>) {
    // The caller's list is cleared outside the lock. Only the copy from pendingQueue and its
    // clearing run under _lock, so no other holder of _lock can add to the queue between the two
    // steps.
    pendingItems.clear()
    synchronized(_lock) {
        pendingQueue.forEach { pendingItems.add(it) }
        pendingQueue.clear()
    }
}

/*
 * Runs syncAllGroups on the IO dispatcher and, only if it returns normally, emits Unit on the
 * repository's status flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GroupSyncContinuation(private val groupRepository: GroupSyncStore) {

    suspend fun onStart(topicScope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            groupRepository.syncAllGroups()
        }
        groupRepository.statusFlow.emit(Unit)
    }
}

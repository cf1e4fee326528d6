/*
 * On start, runs the injected use case with the caller's scope and the access-request state it
 * holds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class CameraRequestContinuation(
    private val getCameraAccessRequestsUseCase: CacheFlushCoroutine,
    private val currentRequests: AccessRequestState
) {

    suspend fun onStart(topicScope: CoroutineScope) {
        getCameraAccessRequestsUseCase.execute(topicScope, currentRequests)
    }

}

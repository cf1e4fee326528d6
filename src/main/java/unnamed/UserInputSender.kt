/*
 * Suspending block that runs an idle-timeout action for the given milliseconds under the
 * controller's mutex at user-input priority.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class UserInputSender(
    val inputController: InputTimeoutController,
    val idleTimeoutMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        inputController.mutex.mutate(MutationPriority.UserInput, IdleTimeoutAction(idleTimeoutMillis, null))
    }
}

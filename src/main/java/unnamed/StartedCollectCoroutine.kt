/*
 * Passes a HostStateCollectLambda and the STARTED state to LifecycleCoroutines.repeatOnLifecycle,
 * then waits for that call to return. A suspension is passed up to the caller. The resume in state
 * 1 rethrows a failure and otherwise finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StartedCollectCoroutine(
    val lifecycle: LifecycleHandle,
    completion: Continuation<Any?>?,
    val host: StateHost,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        StartedCollectCoroutine(lifecycle, completion, host)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as StartedCollectCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val state = LifecycleState.STARTED
            // A new block holding the host is built on each run of state 0.
            val block = HostStateCollectLambda(null, host)
            // Set before the call, so a resume does not call repeatOnLifecycle a second time.
            label = 1
            if (LifecycleCoroutines.repeatOnLifecycle(lifecycle, state, block, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}

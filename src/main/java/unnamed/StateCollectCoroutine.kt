/*
 * Runs a StateCollectLambda over the given collector through LifecycleCoroutines.repeatOnLifecycle
 * with the STARTED state, and waits for that call before returning Unit. State 0 makes the call
 * and may suspend. State 1 is the resume, which rethrows a failure and otherwise finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StateCollectCoroutine(
    val lifecycle: LifecycleHandle,
    completion: Continuation<Any?>?,
    val collector: StateCollector,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * The value argument is ignored. Only the lifecycle, the collector and the completion are
     * copied.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        StateCollectCoroutine(lifecycle, completion, collector)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as StateCollectCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val state = LifecycleState.STARTED
            val block = StateCollectLambda(collector, null)
            // Set before the call, so the resume takes the state-1 branch.
            label = 1
            if (LifecycleCoroutines.repeatOnLifecycle(lifecycle, state, block, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Emits one event into dispatcher.events. It suspends only if that emit suspends, and then
 * finishes on resume.
 */
class FlowCollectCoroutine(
    val dispatcher: EventDispatcher,
    val event: DispatchedEvent,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * The scope argument is ignored. The dispatcher and event are carried into the new instance
     * unchanged.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        FlowCollectCoroutine(dispatcher, event, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as FlowCollectCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val events = dispatcher.events
            label = 1
            if (events.emit(event, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}

/*
 * Runs a progress collection for a listener inside a nested scope. invokeSuspend builds a
 * ProgressCollectLambda from the stored ProgressScope and the listener, then awaits
 * CoroutineHelpers.withScope. It returns Unit when that call finishes directly, or after a resume
 * in state 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class suspendCollectSuspendLambda(
    val listener: ProgressListener,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Set by create to the receiver passed to invoke. invoke casts that receiver to ProgressScope,
     * so any other type fails there, before this field is read.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val lambda = suspendCollectSuspendLambda(listener, completion)
        lambda.scope = value
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ProgressScope, p2 as Continuation<Any?>) as suspendCollectSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val scope = this.scope as ProgressScope
            label = 1
            if (CoroutineHelpers.withScope(ProgressCollectLambda(scope, listener, null), this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}

/*
 * Connects the call screen to its view model's state flow. create copies the activity into a new
 * instance and records the scope value. invokeSuspend starts collecting through a
 * FlowCollectorAdapter that wraps an ActivityFlowCallback bound to the activity, then reports
 * suspension to its caller.
 */
package unnamed

import com.zenlera.smarthome.feature.call.presentation.CallActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class CallActivityCoroutine(
    completion: Continuation<Any?>?,
    val activity: CallActivity,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Holds the value passed to create. invokeSuspend never reads it.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val lambda = CallActivityCoroutine(completion, activity)
        lambda.scope = value
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CallActivityCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        ResultUtils.throwOnFailure(result)
        val activity = this.activity
        val stateFlow = activity.getViewModel().stateFlow
        val callback = ActivityFlowCallback(activity, 9)
        // Set before collecting, so a later resume returns Unit through the state-1 branch instead
        // of collecting again.
        label = 1
        // The state flow never completes, so the coroutine stays suspended
        stateFlow.collect(FlowCollectorAdapter(callback, 4), this)
        return COROUTINE_SUSPENDED
    }
}

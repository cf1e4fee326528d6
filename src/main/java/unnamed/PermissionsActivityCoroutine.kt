/*
 * Connects the permissions screen to its view model's permission state. invokeSuspend starts
 * collecting that flow into a PermissionsCollector bound to the activity, then reports suspension
 * to its caller. create carries the activity into a new instance and records the scope argument.
 */
package unnamed

import com.zenlera.smarthome.feature.permissions.presentation.PermissionsActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PermissionsActivityCoroutine(
    completion: Continuation<Any?>?,
    val activity: PermissionsActivity,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Holds the value passed to create. The body never reads it.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val lambda = PermissionsActivityCoroutine(completion, activity)
        lambda.scope = value
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PermissionsActivityCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
            // Reaching state 1 means collect returned or failed. A failure is rethrown above, and
            // otherwise the body finishes with Unit.
            return Unit
        }
        ResultUtils.throwOnFailure(result)
        val activity = this.activity
        val permissionState = activity.getViewModel().permissionState
        val collector = PermissionsCollector(activity, 1)
        label = 1
        // The state flow never completes, so the coroutine stays suspended
        permissionState.collect(collector, this)
        return COROUTINE_SUSPENDED
    }
}

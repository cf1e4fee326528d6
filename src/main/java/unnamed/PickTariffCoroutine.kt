/*
 * Feeds the tariff screen's view model state into a PickTariffCollector bound to the activity. The
 * state is converted with CoroutineExtensions.toFlow and then collected. The body returns Unit
 * once collect finishes, either directly or after a resume in state 1, and passes suspension up
 * otherwise.
 */
package unnamed

import com.zenlera.smarthome.feature.picktariff.presentation.PickTariffActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PickTariffCoroutine(
    completion: Continuation<Any?>?,
    val activity: PickTariffActivity,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Stored by create and not used by invokeSuspend.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val lambda = PickTariffCoroutine(completion, activity)
        lambda.scope = value
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PickTariffCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val activity = this.activity
            val flow = CoroutineExtensions.toFlow(activity.getViewModel().tariffState)
            val collector = PickTariffCollector(activity, 0)
            // Set before collecting, so resuming lands in the completion branch rather than
            // starting a second collection.
            label = 1
            if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}

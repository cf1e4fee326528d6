/*
 * Collects a fragment view model's source flow into a FragmentFlowCollector bound to the fragment.
 * The view model is read from the fragment's viewModelLazy and cast to FragmentViewModel. Its
 * source flow is converted with CoroutineExtensions.toFlow. The body returns Unit once collect
 * completes and passes suspension up in the meantime.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class TariffCollectCoroutine(
    completion: Continuation<Any?>?,
    val fragment: ViewModelFragment,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Stored by create. The body does not use it.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val lambda = TariffCollectCoroutine(completion, fragment)
        lambda.scope = value
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as TariffCollectCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val fragment = this.fragment
            // A view model that is not a FragmentViewModel fails this cast with ClassCastException
            // before any collection starts.
            val flow = CoroutineExtensions.toFlow((fragment.viewModelLazy.value as FragmentViewModel).source.flow)
            val collector = FragmentFlowCollector(15, fragment)
            label = 1
            if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}

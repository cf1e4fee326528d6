/*
 * Waits for the slider's reset animation from within a coroutine scope. State 0 calls animateReset
 * and passes up a suspension. State 1 is the resume, which rethrows a failure and otherwise
 * finishes with Unit.
 */
package unnamed

import com.zenlera.designsystem.slider.UnlockSlider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class UnlockSliderCoroutine(
    val slider: UnlockSlider,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        UnlockSliderCoroutine(slider, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as UnlockSliderCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // Set before the call, because animateReset may resume this object later, and that
            // resume must land in state 1.
            label = 1
            if (slider.animateReset(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}

/*
 * Suspendable block that hands the lifecycle, n81.STARTED and a PickTariffStartedBlock for the
 * activity to XY1.s. It completes with WH2.a once that call returns or resumes.
 */
package unnamed

import com.zenlera.smarthome.feature.picktariff.presentation.PickTariffActivity

class PickTariffLifecycleLambda(
    val lifecycle: w81,
    completion: B30?,
    val activity: PickTariffActivity
) : Zs2(2, completion), oI0 {
    var label: Int = 0

    override fun create(value: Any?, completion: B30): B30 {
        return PickTariffLifecycleLambda(lifecycle, completion, activity)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as F40, p2 as B30) as PickTariffLifecycleLambda).invokeSuspend(WH2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = G40.COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            tU1.K(result)
        } else {
            tU1.K(result)
            val state = n81.STARTED
            val block = PickTariffStartedBlock(null, activity)
            // Label 1 is stored before the call so that a later resume skips straight to the
            // return. A G40.COROUTINE_SUSPENDED result is passed straight up, and any other label
            // throws.
            this.label = 1
            if (XY1.s(lifecycle, state, block, this) === suspended) {
                return suspended
            }
        }
        return WH2.a
    }
}

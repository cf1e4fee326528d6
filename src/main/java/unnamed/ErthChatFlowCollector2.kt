/*
 * A two-argument suspend block that, once started in a coroutine scope, collects the chat view
 * model's fulfillmentLabel flow into an ErthChatCollectors handler for the activity. The flow is
 * first wrapped by FlowOperators.wrapFlow. create makes a fresh instance holding the scope, and
 * invoke starts it at once.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity

class ErthChatFlowCollector2(
    completion: Continuation?,
    @JvmField val activity: ErthChatActivity,
) : SuspendLambda(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val innerSuspendLambda = ErthChatFlowCollector2(completion, activity)
        innerSuspendLambda.scope = value
        return innerSuspendLambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation?) as ErthChatFlowCollector2).invokeSuspend(UnitValue.INSTANCE)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 0 starts collection, and 1 resumes after collection suspended and only checks the
        // result; any other label throws.
        when (label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                val coroutineScope = scope as CoroutineScope?
                val bindingProperties = ErthChatActivity.bindingPropertyArray
                val erthChatActivity = this.activity
                val flow = FlowOperators.wrapFlow(erthChatActivity.viewModel.fulfillmentLabel)
                val collector = ErthChatCollectors(erthChatActivity, 4)
                // The label is set before collect, so a resumption after suspension lands in
                // branch 1.
                label = 1
                if (flow.collect(collector, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> ResultHelper.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}

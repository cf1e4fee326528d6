/*
 * A two-argument suspend block that, once started in a coroutine scope, collects the chat view
 * model's titleLabel flow into an NtkChatCollectors handler for the activity. The flow is first
 * wrapped by FlowOperators.wrapFlow. create makes a fresh instance holding the scope, and invoke
 * starts it at once.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.ntk.presentation.NtkChatActivity

class NtkChatFlowCollector2(
    completion: Continuation?,
    @JvmField val activity: NtkChatActivity,
) : SuspendLambda(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val innerSuspendLambda = NtkChatFlowCollector2(completion, activity)
        innerSuspendLambda.scope = value
        return innerSuspendLambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation?) as NtkChatFlowCollector2).invokeSuspend(UnitValue.INSTANCE)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 0 starts collection, and 1 resumes after collection suspended and only checks the
        // result; any other label throws.
        when (label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                val coroutineScope = scope as CoroutineScope?
                val bindingProperties = NtkChatActivity.bindingPropertyArray
                val ntkChatActivity = this.activity
                val flow = FlowOperators.wrapFlow(ntkChatActivity.viewModel.titleLabel)
                val collector = NtkChatCollectors(ntkChatActivity, 5)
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

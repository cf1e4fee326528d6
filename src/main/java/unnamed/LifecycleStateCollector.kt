/*
 * A two-argument suspend block that runs a RefreshLoopBlock for the given DevicesRefreshLoop
 * through LifecycleHelper.repeatOnLifecycle at the owner's CREATED state. It finishes with Unit
 * once repeatOnLifecycle returns.
 */
package unnamed

class LifecycleStateCollector(
    @JvmField val lifecycleOwner: LifecycleOwner2,
    completion: Continuation?,
    @JvmField val refreshLoop: DevicesRefreshLoop,
) : SuspendLambda(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation?): Continuation {
        // The scope argument is dropped, because the new instance only needs the owner and the
        // refresh loop.
        return LifecycleStateCollector(lifecycleOwner, completion, refreshLoop)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation?) as LifecycleStateCollector).invokeSuspend(UnitValue.INSTANCE)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                val lifecycleState = LifecycleState.CREATED
                val refreshLoopBlock = RefreshLoopBlock(null, refreshLoop)
                // The label is set before the call, so resuming after a suspension only checks the
                // result in branch 1.
                label = 1
                if (LifecycleHelper.repeatOnLifecycle(lifecycleOwner, lifecycleState, refreshLoopBlock, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> ResultHelper.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}

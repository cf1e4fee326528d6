/*
 * A two-argument suspend block that builds one large combined flow for a DateRangeUpdater and
 * collects it until it completes. Events from the repository store, the date range source, the
 * calendar state, the primary and secondary sources and the range's states are joined step by step
 * through CombinedFlow and FlowOperators.combine. DateRangeStateBlock receives the final
 * combination.
 */
package unnamed

class ObserveStateCollector(
    @JvmField val updater: DateRangeUpdater,
    completion: Continuation?,
) : SuspendLambda(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation?): Continuation {
        return ObserveStateCollector(updater, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation?) as ObserveStateCollector).invokeSuspend(UnitValue.INSTANCE)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                val dateRangeUpdater = this.updater
                val dateRange = dateRangeUpdater.dateRange
                val eventsRepository = dateRange.eventsRepository
                // Each store emission goes to a variant 0 CombinedFlowCollector, which casts it to
                // Number, so the store must emit numbers.
                val observed = FlowOperators.transformFlow(eventsRepository.store.observe(), CombinedFlowCollector(null, eventsRepository, 0))
                val sourceFlow = dateRange.source.observe()
                val rangeCombiner = DateRangeCombiner(dateRange, null, 5)
                val combine = CombinedFlow(observed, sourceFlow, rangeCombiner)
                val calendarHelper = dateRangeUpdater.calendarHelper
                val calendarState = calendarHelper.state
                val calendarFlow = IndexedFlow(calendarState, 3, calendarHelper)
                val updaterCombiner = DateRangeCombiner(dateRangeUpdater, null, 6)
                // combine2 layers the calendar flow onto the store and source combination, using
                // the updater's DateRangeCombiner.
                val combine2 = CombinedFlow(combine, calendarFlow, updaterCombiner)
                val primaryFlow = dateRangeUpdater.primarySource.observe()
                val secondaryFlow = dateRangeUpdater.secondarySource.observeUpdates()
                val sourcesCombiner = PairCombiner(3, null, 1)
                val combine3 = CombinedFlow(primaryFlow, secondaryFlow, sourcesCombiner)
                val currentRange = dateRangeUpdater.dateRange
                val primaryState = currentRange.primaryState.state
                val secondaryState = currentRange.secondaryState.state
                val statesCombiner = PairCombiner(3, null, 0)
                val combine4 = CombinedFlow(primaryState, secondaryState, statesCombiner)
                val mappedState = currentRange.mappedState.state
                // The inner combine merges the paired states, the mapped state and the extra state
                // through a StateCombiner. The outer combine then joins that result with the two
                // earlier chains, and DateRangeStateBlock receives the output.
                val start = FlowOperators.combine(
                    combine2,
                    combine3,
                    FlowOperators.combine(combine4, MappedFlow(mappedState, 17), currentRange.extraState.state, StateCombiner(4, null)),
                    DateRangeStateBlock(dateRangeUpdater, null)
                )
                // The label is set before collecting, so a resumption after suspension only checks
                // the result.
                label = 1
                if (FlowOperators.collect(start, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> ResultHelper.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}

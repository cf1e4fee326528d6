/*
 * A three-argument suspend block over an EventsRepository2 whose variant picks one of two bodies.
 * Variant 0 prepares the repository and merges the states of its incoming, power, wifi and remove
 * sources. It then emits that merge, transformed by a variant 1 block, into the given collector.
 * Variant 1 clears the repository's initialized flag, runs its loader, and then collects the
 * loader's state through a chain of EventsForwarder wrappers that ends at the given collector.
 * Both bodies are resumable state machines keyed on label, and they keep the collector in a field
 * across each suspension.
 */
package unnamed

class CombinedFlowCollector(
    completion: Continuation?,
    @JvmField val repository: EventsRepository2,
    @JvmField val variant: Int,
) : SuspendLambda(3, completion), ThreeArgFunction {
    @JvmField
    var label: Int = 0

    @JvmField
    var collector: FlowCollector? = null

    @JvmField
    var value: Any? = null

    /**
     * Each call builds a fresh instance with the same repository and variant, stores the collector
     * and value on it and starts it, so no instance is reused across calls.
     */
    override fun invoke(collectorArg: Any?, valueArg: Any?, completionArg: Any?): Any? {
        val variant = this.variant
        val flowCollector = collectorArg as FlowCollector?
        val continuation = completionArg as Continuation?
        when (variant) {
            0 -> {
                val combinedFlowCollector = CombinedFlowCollector(continuation, repository, 0)
                combinedFlowCollector.collector = flowCollector
                combinedFlowCollector.value = valueArg
                return combinedFlowCollector.invokeSuspend(UnitValue.INSTANCE)
            }
            else -> {
                val combinedFlowCollector = CombinedFlowCollector(continuation, repository, 1)
                combinedFlowCollector.collector = flowCollector
                combinedFlowCollector.value = valueArg
                return combinedFlowCollector.invokeSuspend(UnitValue.INSTANCE)
            }
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val repository = this.repository
        var unitResult: Any? = UnitValue.INSTANCE
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Label 0 is a fresh start, 1 is a resume after prepare suspended, and 2 is a
                // resume after emitAll suspended; any other label throws.
                val label = this.label
                val flowCollector: FlowCollector?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultHelper.throwOnFailure(result)
                        return unitResult
                    }
                    flowCollector = this.collector
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    flowCollector = this.collector
                    (this.value as Number).toLong()
                    // The collector is saved before the suspending call so that the resumed path
                    // at label 1 can read it back.
                    this.collector = flowCollector
                    this.label = 1
                    if (EventsRepository2.prepare(repository, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val incomingEvents = repository.incomingSource.state
                val powerEvents = repository.powerSource.state
                val wifiEvents = repository.wifiSource.state
                val removeEvents = repository.removeSource.state
                val merger = EventsMerger(5, null)
                val sources = arrayOf<SourceFlow>(incomingEvents, powerEvents, wifiEvents, removeEvents)
                // This block is passed with a null completion; invoke later creates a new instance
                // with the continuation it is handed, so this one only carries the repository and
                // the variant.
                val merge = FlowOperators.transformFlow(IndexedFlow(sources, 7, merger), CombinedFlowCollector(null, repository, 1))
                // The collector field is cleared before the last suspension, since the label 2
                // path only checks the result.
                this.collector = null
                this.label = 2
                if (FlowOperators.emitAll(this, merge, flowCollector) != coroutineSuspended) {
                    return unitResult
                }
                unitResult = coroutineSuspended
                return unitResult
            }
            else -> {
                val label = this.label
                val flowCollector: FlowCollector?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultHelper.throwOnFailure(result)
                        return unitResult
                    }
                    flowCollector = this.collector
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    flowCollector = this.collector
                    val trigger = this.value as UnitValue?
                    this.collector = flowCollector
                    this.label = 1
                    // The initialized flag is reset before each load.
                    repository.initialized = false
                    val loadResult = repository.loader.load(this)
                    // Only a suspended load result causes an early return; any other result falls
                    // straight through to collection.
                    if (loadResult == coroutineSuspended) {
                        unitResult = loadResult
                    }
                    if (unitResult == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val loaderState = repository.loader.state
                this.collector = null
                this.label = 2
                FlowOperators.ensureActive(flowCollector)
                val forwarder = EventsForwarder(flowCollector, repository, 0)
                // The downstream collector sits at the innermost end of this chain of forwarders
                // and adapters.
                val outerForwarder = EventsForwarder(forwarder, repository, 1)
                val adapter = CollectorAdapter(outerForwarder, 15)
                loaderState.collect(CollectorAdapter(adapter, 4), this)
                // Once collection has started the result is always reported as suspended.
                unitResult = coroutineSuspended
                return unitResult
            }
        }
    }
}

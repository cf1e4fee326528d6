/*
 * Builds a block that passes the repository's observed state through transformLatestWith and
 * distinctFlow, then collects the result with a collector wrapping an action on the owner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun errorState(owner: ErrorStateViewModel): suspend CoroutineScope.() -> Unit = {
    val source = owner.errorStateSource
    val latest = CoroutineScopeHelper.transformLatestWith(
        source.repository.observeState(),
        SuspendTransform(null, source, 13)
    )
    val flow = CoroutineScopeHelper.distinctFlow(FlowStage(latest, 16))
    flow.collect(CollectorAdapter(OwnerAction(owner, 9), 13))
}

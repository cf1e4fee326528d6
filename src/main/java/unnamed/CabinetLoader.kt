/*
 * Suspending block that reports one fixed event through the controller's reporter when run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CabinetLoader(
    val controller: CabinetController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.eventReporter.report("pro_erth_cabinet")
    }
}

/*
 * Runs startup work in a fixed order. It clears worker.holder to null, then executes the three
 * step runners one after another, each awaited before the next.
 */
package unnamed

internal class StartupSequence(
    private val client: EventsRepository2,
    private val scheduler: SchedulerRaw,
    private val worker: StartupSteps,
    private val firstStep: StepRunner,
    private val secondStep: StepRunner,
    private val thirdStep: StepRunner,
) {

    suspend fun run() {
        worker.holder.update(null)
        firstStep.execute()
        secondStep.execute()
        thirdStep.execute()
    }
}

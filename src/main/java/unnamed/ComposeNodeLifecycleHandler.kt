package unnamed

import androidx.compose.runtime.ComposeNodeLifecycleCallback

/**
 * Shared operation whose execute fetches the applier's current node and calls its c() through
 * ComposeNodeLifecycleCallback. The node must implement that interface, or the cast throws.
 */
class ComposeNodeLifecycleHandler(first: Int, second: Int, third: Int) : NodeLifecycleBase(first, second, third) {
    override fun execute(attached: OperationArgs, coordinator: NodeApplier, slots: SlotEditor, composer: RememberTracker) {
        (coordinator.get() as ComposeNodeLifecycleCallback).c()
    }

    companion object {
        /**
         * A single preset instance, built with arguments 0, 0 and 3, is reused for every call.
         */
        @JvmField
        val INSTANCE: ComposeNodeLifecycleHandler = ComposeNodeLifecycleHandler(0, 0, 3)
    }
}

/*
 * A slot operation that moves the applier to its parent, passing 0 as the third argument, then
 * ends the current group in the slot writer.
 */
package unnamed

object ComposeNodeApplier : SlotOperation() {

    @Suppress("UNCHECKED_CAST")
    override fun apply(
        arguments: OperationArguments,
        applier: TreeApplier<*>,
        slotWriter: SlotTableWriter,
        rememberManager: RememberTracker
    ) {
        moveApplierToParent(slotWriter, applier as TreeApplier<Any?>, 0)
        slotWriter.endGroup()
    }

}

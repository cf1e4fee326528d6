/*
 * Runs the input source's mutex mutateWith with its scope, the UserInput kind and the sender.
 */
package unnamed

class UserInputCollector(
    private val input: UserInputSource,
    private val sender: MessageSender
) {
    private val source = InputKind.UserInput

    suspend fun collect() {
        input.mutex.mutateWith(input.scope, source, sender)
    }
}

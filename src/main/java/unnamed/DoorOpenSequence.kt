/*
 * After a two-second pause, resets the controller's DoorActionHandler and then sends it OPEN_DOOR;
 * both casts throw for any other handler type.
 */
package unnamed

import kotlinx.coroutines.delay

class DoorOpenSequence(private val doorController: DoorController) {
    suspend fun openDoor() {
        delay(2000)
        (doorController.actionHandler as DoorActionHandler).reset()
        val doorHandler = doorController.actionHandler
        (doorHandler as DoorActionHandler).send(DoorAction.OPEN_DOOR)
    }
}

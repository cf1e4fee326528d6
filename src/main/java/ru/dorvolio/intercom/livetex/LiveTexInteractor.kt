/*
 * Passes every interface call straight to one ChatClient and keeps only a local copy of the
 * visitor's name. Results arrive through the handlers the caller gives, whenever the client calls
 * them.
 */
package ru.dorvolio.intercom.livetex

import java.util.ArrayList
import livetex.queue_service.Destination
import livetex.queue_service.DialogState
import livetex.queue_service.SendMessageResponse
import sdk.ChatClient
import sdk.handler.AHandler
import sdk.handler.INotificationDialogHandler
import sdk.models.LTDialogAttributes
import sdk.models.LTSerializableHolder

class LiveTexInteractor(private val client: ChatClient) : ILiveTexInteractor {

    /**
     * The initial empty string is never sent to the client, because an initializer does not run
     * the setter. Each later assignment is passed to client.setName.
     */
    override var name: String = ""
        set(value) {
            field = value
            client.setName(value)
        }

    /**
     * Despite its name, this registers the handler with the client and fetches nothing.
     */
    override fun getNotifications(handler: INotificationDialogHandler) = client.setNotificationHandler(handler)

    override fun bindService() = client.bind()

    override fun unbindService() = client.unbind()

    override fun getDestinations(handler: AHandler<ArrayList<Destination>>) = client.getDestinations(handler)

    override fun setDestination(destination: Destination, attributes: LTDialogAttributes) =
        client.setDestination(destination, attributes)

    override fun getState(handler: AHandler<DialogState>) = client.getState(handler)

    override fun getHistory(handler: AHandler<LTSerializableHolder>) = client.getHistory(handler)

    override fun sendTextMessage(text: String, handler: AHandler<SendMessageResponse>) =
        client.sendTextMessage(text, handler)

    override fun sendFileMessage(uri: String, handler: AHandler<String>) = client.sendFileMessage(uri, handler)

    override fun confirm(messageId: String) = client.confirm(messageId)
}

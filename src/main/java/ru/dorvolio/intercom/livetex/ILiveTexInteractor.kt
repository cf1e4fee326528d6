package ru.dorvolio.intercom.livetex

import java.util.ArrayList
import livetex.queue_service.Destination
import livetex.queue_service.DialogState
import livetex.queue_service.SendMessageResponse
import sdk.handler.AHandler
import sdk.handler.INotificationDialogHandler
import sdk.models.LTDialogAttributes
import sdk.models.LTSerializableHolder

/**
 * The support chat's dialog through the chat SDK: each call answers its handler once; while the service is bound,
 * the operator's messages come to the notification handler.
 */
interface ILiveTexInteractor {

    /** The visitor's name, sent with the messages. */
    var name: String

    fun getNotifications(handler: INotificationDialogHandler)

    fun bindService()

    fun unbindService()

    fun getDestinations(handler: AHandler<ArrayList<Destination>>)

    fun setDestination(destination: Destination, attributes: LTDialogAttributes)

    fun getState(handler: AHandler<DialogState>)

    fun getHistory(handler: AHandler<LTSerializableHolder>)

    fun sendTextMessage(text: String, handler: AHandler<SendMessageResponse>)

    fun sendFileMessage(uri: String, handler: AHandler<String>)

    fun confirm(messageId: String)
}

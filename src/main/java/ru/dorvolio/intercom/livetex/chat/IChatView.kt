/*
 * Callbacks the chat presenter drives its screen with. They cover connection state, operator
 * details and status, the message list, and the sending indicator with its failure.
 */
package ru.dorvolio.intercom.livetex.chat

import ru.dorvolio.intercom.core.mvp.IView
import ru.dorvolio.intercom.livetex.chat.ui.model.MessageModel
import ru.dorvolio.intercom.livetex.chat.ui.model.OperatorStatus

interface IChatView : IView {

    fun showConnecting()

    fun showConnected()

    fun showOperator(name: String, status: OperatorStatus, avatar: String)

    fun updateOperatorStatus(status: OperatorStatus)

    fun showMessages(messages: List<MessageModel>)

    fun showSending()

    fun hideSending()

    /** The message that was not sent. */
    fun showSendMessageError(message: String)
}

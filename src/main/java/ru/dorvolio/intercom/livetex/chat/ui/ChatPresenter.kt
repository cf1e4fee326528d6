/*
 * Runs a chat screen against a queue service through the interactor. On attach it subscribes to
 * push notifications, then either starts a fresh session (loads the history and picks a
 * destination) or redraws the cached operator and messages on the new view. Incoming text, file,
 * typing and dialog-state events update a shared operator model and message list and push them to
 * every attached view. Outgoing text and files go through sendWhenConnected, which connects first
 * while chatClosed is set. Detaching unbinds the service and arms a timer that calls onDestroy
 * unless a later attach cancels it.
 */
package ru.dorvolio.intercom.livetex.chat.ui

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import livetex.queue_service.DialogState
import livetex.queue_service.Destination
import livetex.queue_service.Message
import livetex.queue_service.SendMessageResponse

import ru.dorvolio.intercom.core.mvp.Presenter
import ru.dorvolio.intercom.livetex.ILiveTexInteractor
import ru.dorvolio.intercom.livetex.LiveTexModuleConfigurator
import ru.dorvolio.intercom.livetex.chat.IChatPresenter
import ru.dorvolio.intercom.livetex.chat.IChatView
import ru.dorvolio.intercom.livetex.chat.ui.model.MessageModel
import ru.dorvolio.intercom.livetex.chat.ui.model.OperatorModel
import ru.dorvolio.intercom.livetex.chat.ui.model.OperatorStatus

import sdk.handler.AHandler
import sdk.handler.INotificationDialogHandler
import sdk.models.LTDialogAttributes
import sdk.models.LTDialogState
import sdk.models.LTFileMessage
import sdk.models.LTHoldMessage
import sdk.models.LTSerializableHolder
import sdk.models.LTTextMessage
import sdk.models.LTTypingMessage

/**
 * The instance outlives its views, so messages and operator survive a detach and a reattached view
 * is redrawn from them.
 */
class ChatPresenter(private val livetex: ILiveTexInteractor) : Presenter<IChatView>(), IChatPresenter {

    /**
     * Pending destroy timer from onViewDetached, cancelled by the next onViewAttached.
     */
    private var timer: Timer? = null
    /**
     * Only the most recent typing revert timer is kept here, so a new typing event can cancel the
     * older one.
     */
    private var typingTimer: Timer? = null
    /**
     * Mutated in place by every callback and reset to an empty OFFLINE operator in onDestroy.
     */
    private var operator = OperatorModel("", OperatorStatus.OFFLINE, "")
    /**
     * The whole list is passed to showMessages after each change, and it is cleared when a new
     * session starts and in onDestroy.
     */
    private var messages: MutableList<MessageModel> = mutableListOf()
    /**
     * True at start and after onDestroy; it decides between full initialisation and redrawing
     * cached state in onViewAttached.
     */
    private var isNewView = true
    /**
     * Department name from the last connectToOperator, shown as the operator name once the dialog
     * has no employee.
     */
    private var destinationName = ""
    /**
     * False only after setDestination succeeds in connectToOperator; it is set back to true when a
     * dialog state arrives without an employee, so the next send connects again.
     */
    private var chatClosed = true

    override fun onViewAttached(view: IChatView) {
        super.onViewAttached(view)

        views.forEach { it.showConnecting() }

        Thread.sleep(200)

        // A new subscription is made on every attach; each callback drops null payloads, hold
        // messages are ignored and errors go to showError.
        livetex.getNotifications(object : INotificationDialogHandler {
            override fun receiveTextMessage(incomingMessage: LTTextMessage?) {
                incomingMessage?.also { textMessageReceived(it) }
            }

            override fun receiveTypingMessage(message: LTTypingMessage?) {
                message?.also { typingMessageReceived(it) }
            }

            override fun updateDialogState(dialog: LTDialogState?) {
                dialog?.also { updateDialogReceived(it) }
            }

            override fun receiveFileMessage(fileMessage: LTFileMessage?) {
                fileMessage?.also { fileMessageReceived(it) }
            }

            override fun receiveHoldMessage(holdMessage: LTHoldMessage?) {}

            override fun onError(error: String) {
                showError(Throwable(error))
            }
        })

        // A fresh session clears any leftover messages so the loaded history is not appended to an
        // old list.
        if (isNewView) {
            messages.clear()
            LiveTexModuleConfigurator.initLiveTex(object : LiveTexModuleConfigurator.ModuleConfiguratorCallback {
                override fun onModuleLoaded(token: String) {
                    // The token is saved before either request starts; history and connection then
                    // run without waiting for each other.
                    LiveTexModuleConfigurator.saveToken(token)
                    getMessagesHistory()
                    connectToOperator()
                }

                override fun onModuleLoadingError(error: String) = showError(Throwable(error))
            })
        } else {
            // A reattached view is redrawn from cached state, then the dialog state is fetched
            // again to refresh the operator.
            views.forEach { it.showConnected() }
            views.forEach { it.showOperator(operator.name, operator.status, operator.avatar) }
            views.forEach { it.showMessages(messages) }
            getDialogState()
        }

        // Cancels the destroy timer armed by an earlier detach, so reattaching within the delay
        // keeps the chat state.
        timer?.cancel()
        timer?.purge()

        // isNewView is cleared after binding so every later attach takes the cached-state branch
        // until onDestroy resets it.
        livetex.bindService()
        isNewView = false
    }


    override fun onViewDetached(view: IChatView) {
        super.onViewDetached(view)

        // Pairs with bindService in onViewAttached.
        livetex.unbindService()
        // Drops the chat state if no view attaches again within an hour
        timer = Timer("destroy")
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the timer's own background thread.
                onDestroy()
            }
        }, 3600000)
    }

    /**
     * chatClosed and destinationName are not reset here; only the message list, the operator and
     * the session flag are.
     */
    override fun onDestroy() {
        super.onDestroy()
        isNewView = true
        messages.clear()
        operator = OperatorModel("", OperatorStatus.OFFLINE, "")
    }

    /**
     * onConnected runs after both a result and an error, so a send deferred by sendWhenConnected
     * is still attempted when connecting fails.
     */
    private fun connectToOperator(onConnected: () -> Unit = {}) {
        livetex.getDestinations(object : AHandler<ArrayList<Destination>>() {
            override fun onResultRecieved(destinations: ArrayList<Destination>?) {
                when {
                    // Only a non-null empty list is an error; a null list goes to the else branch
                    // with no destination, where the operator is still marked ONLINE and shown
                    // connected while chatClosed stays unchanged.
                    destinations != null && destinations.isEmpty() -> showError("no employees")

                    else -> {
                        // Only the first destination that has a department is used; any others are
                        // ignored.
                        val destination = destinations?.firstOrNull { it.isSetDepartment }
                        destination?.department?.also {
                            if (it.isSetName) {
                                operator.name = it.name.toString()
                                destinationName = it.name
                            }
                        }

                        // Set whether or not a destination was found.
                        operator.status = OperatorStatus.ONLINE

                        if (destination != null) {
                            val ltUserInfoList = hashMapOf<String, String>()
                            // The dialog attributes carry the contract number (or a placeholder
                            // meaning absent) and the user name, under fixed Russian keys sent as
                            // they are.
                            if (LiveTexModuleConfigurator.agreement.isNotEmpty()) {
                                ltUserInfoList.put("Номер договора", LiveTexModuleConfigurator.agreement)
                            } else {
                                ltUserInfoList.put("Номер договора", "отсутствует")
                            }
                            ltUserInfoList.put("Имя пользователя", LiveTexModuleConfigurator.name)
                            livetex.setDestination(destination, LTDialogAttributes(ltUserInfoList))
                            livetex.name = LiveTexModuleConfigurator.name

                            chatClosed = false
                        }
                        // Fetches the dialog state so the employee's name and avatar can replace
                        // the department name.
                        getDialogState()
                        views.forEach { it.showConnected() }
                        views.forEach { it.showOperator(operator.name, operator.status, operator.avatar) }
                    }
                }
                onConnected()
            }

            override fun onError(error: String) {
                showError(Throwable(error))
                onConnected()
            }
        })

    }

    private fun getDialogState() {
        livetex.getState(object : AHandler<DialogState>() {
            override fun onResultRecieved(dialog: DialogState?) {
                // Without an employee the cached operator is left as it was.
                if (dialog != null && dialog.isSetEmployee) {
                    if (dialog.employee.isSetFirstname) {
                        operator.name = dialog.employee.firstname
                    }
                    if (dialog.employee.isSetLastname) {
                        // Appends the last name to the first name when one is set: first "A", last
                        // "B" gives "A B"; with no first name only the last name is shown.
                        val firstname = if (dialog.employee.isSetFirstname) dialog.employee.firstname + " " else ""
                        operator.name = firstname + dialog.employee.lastname
                    }
                    if (dialog.employee.isSetAvatar) {
                        operator.avatar = dialog.employee.avatar
                    }
                    operator.status = OperatorStatus.ONLINE

                    views.forEach { it.showOperator(operator.name, operator.status, operator.avatar) }
                }
            }

            override fun onError(error: String) {
                showError(Throwable(error))
            }
        })
    }

    /**
     * Shows the sending indicator at once; the message is added to the list only when the service
     * answers.
     */
    override fun sendMessage(message: String) {
        views.forEach { it.showSending() }

        val handler = object : AHandler<SendMessageResponse>() {
            override fun onResultRecieved(messageresult: SendMessageResponse?) {
                // A null response returns without hiding the sending indicator.
                if (messageresult == null) return

                var timestamp: Long = 0

                messageresult.attributes?.text?.also {
                    if (it.isSetCreated) {
                        // created is in milliseconds and is stored in seconds: 1700000000123
                        // becomes 1700000000; without created the stored time is "0".
                        timestamp = (messageresult.attributes?.text?.created?.toLong() ?: 0L) / 1000L
                    }
                }

                // The last flag is true, the value history uses for messages with no sender.
                messages.add(MessageModel(
                        messageresult.messageId.toString(),
                        "",
                        messageresult.attributes?.text?.text,
                        timestamp.toString(),
                        null,
                        true
                ))

                views.forEach { it.showMessages(messages) }

                views.forEach { it.hideSending() }
            }

            override fun onError(error: String) {
                views.forEach { it.hideSending() }
                // The original text is passed back to the view with the error.
                views.forEach { it.showSendMessageError(message) }
            }
        }

        sendWhenConnected { livetex.sendTextMessage(message, handler) }
    }

    override fun sendFile(uri: String, showData: String) {
        views.forEach { it.showSending() }
        val handler = object : AHandler<String>() {
            // The service answers with the file URL, which fills the URL slot with empty text and
            // the local time in seconds.
            override fun onResultRecieved(messageUrl: String) {
                messages.add(MessageModel("", "", "", (System.currentTimeMillis() / 1000).toString(), messageUrl, true))
                views.forEach { it.hideSending() }
                views.forEach { it.showMessages(messages) }
            }

            override fun onError(error: String) {
                views.forEach { it.hideSending() }
                // File sends report an empty string, as there is no text to return.
                views.forEach { it.showSendMessageError("") }
            }
        }
        sendWhenConnected { livetex.sendFileMessage(uri, handler) }
    }

    // connectToOperator is asynchronous; while the chat is closed a message is sent once it has
    // chosen the dialog's destination.
    private fun sendWhenConnected(send: () -> Unit) = if (chatClosed) connectToOperator(send) else send()

    /**
     * Any incoming text marks the operator ONLINE; the message is appended with the flag false.
     */
    private fun textMessageReceived(it: LTTextMessage) {
        operator.status = OperatorStatus.ONLINE
        views.forEach { it.updateOperatorStatus(operator.status) }

        // A missing timestamp is stored as an empty string rather than a time.
        val timestamp = if (it.isSetTimestamp) getMessageTime(it.timestamp) else ""
        messages.add(MessageModel(it.id, "", it.text, timestamp, null, false))

        // Receipt is confirmed only when getDetachedTime() returns null and the message has an id.
        if (getDetachedTime() == null) {
            if (it.id != null) {
                livetex.confirm(it.id)
            }
        }

        views.forEach { it.showMessages(messages) }
    }

    private fun fileMessageReceived(it: LTFileMessage) {
        operator.status = OperatorStatus.ONLINE
        views.forEach { it.updateOperatorStatus(operator.status) }

        val timestamp = if (it.isSetTimestamp) getMessageTime(it.timestamp) else ""
        // A null id becomes an empty string, and the file message's text goes into the URL slot.
        messages.add(MessageModel(it.id ?: "", "", null, timestamp, it.text, false))

        if (getDetachedTime() == null) {
            if (it.id != null) {
                livetex.confirm(it.id)
            }
        }

        views.forEach { it.showMessages(messages) }
    }

    /**
     * Every dialog update first marks the operator ONLINE, even one that then takes the
     * no-employee branch.
     */
    private fun updateDialogReceived(dialog: LTDialogState) {
        operator.status = OperatorStatus.ONLINE
        views.forEach { it.updateOperatorStatus(operator.status) }

        if (dialog.isSetEmployee) {
            if (dialog.employee.isSetFirstname) {
                operator.name = dialog.employee.firstname
            }
            if (dialog.employee.isSetLastname) {
                val firstname = if (dialog.employee.isSetFirstname) dialog.employee.firstname + " " else ""
                operator.name = firstname + dialog.employee.lastname
            }
            if (dialog.employee.isSetAvatar) {
                operator.avatar = dialog.employee.avatar
            }

            views.forEach { it.showOperator(operator.name, operator.status, operator.avatar) }
        } else {
            // Without an employee the operator goes OFFLINE under the department name, and
            // chatClosed makes the next send connect again.
            operator.avatar = ""
            operator.status = OperatorStatus.OFFLINE
            operator.name = destinationName
            views.forEach { it.showOperator(operator.name, operator.status, operator.avatar) }
            chatClosed = true
        }
    }

    private fun typingMessageReceived(it: LTTypingMessage) {
        operator.status = OperatorStatus.TYPING
        views.forEach { it.updateOperatorStatus(operator.status) }

        // Each typing event replaces the previous timer; 1500 ms after the last event the status
        // goes back to ONLINE.
        typingTimer?.cancel()
        val revertTimer = Timer("revert_status")
        typingTimer = revertTimer
        // The task runs on the timer's thread, then cancels its own timer so that thread ends.
        revertTimer.schedule(object : TimerTask() {
            override fun run() {
                operator.status = OperatorStatus.ONLINE
                views.forEach { it.updateOperatorStatus(operator.status) }
                revertTimer.cancel()
            }
        }, 1500)
    }

    /**
     * The time in seconds, as the history stores it and the adapter formats it.
     */
    private fun getMessageTime(messageTimestamp: String): String {
        var timestamp = System.currentTimeMillis()

        try {
            // A string that does not parse falls back to the current time: "1700000000500" gives
            // "1700000000", while "abc" gives now in seconds.
            timestamp = messageTimestamp.toLong()
        } catch (e: NumberFormatException) {

        }

        return (timestamp / 1000).toString()
    }

    /**
     * Appends server history to messages and shows it; errors and payloads that fail the cast
     * leave nothing shown.
     */
    private fun getMessagesHistory() {
        livetex.getHistory(object : AHandler<LTSerializableHolder>() {
            override fun onResultRecieved(history: LTSerializableHolder?) {
                try {
                    // A ClassCastException from this cast or from reading an element is caught
                    // below, skipping showMessages; entries already added stay in the list.
                    val mess = history?.serializable as List<Message>
                    // Walks the list from last to first, so a history [m0, m1, m2] is appended as
                    // m2, m1, m0.
                    for (i in mess.indices.reversed()) {
                        // Shared by the file and text parts of the same message
                        var timestamp = 0L
                        if (mess[i].isSetAttributes) {
                            // A message with both a file URL and text yields two entries with the
                            // same id; a file created at 5000 ms and text with no created value
                            // are both stored as "5".
                            if (mess[i].attributes.isSetFile) {
                                if (mess[i].attributes.file.isSetUrl) {
                                    if (mess[i].attributes.file.isSetCreated) {
                                        timestamp = (mess[i].attributes.file.created.toLong() / 1000)
                                    }

                                    messages.add(MessageModel(
                                            mess[i].messageId,
                                            "",
                                            null,
                                            timestamp.toString(),
                                            mess[i].attributes.file.url,
                                            if (mess[i].attributes.file.isSetSender) false else true
                                    ))

                                }
                            }

                            if (mess[i].attributes.isSetText) {
                                if (mess[i].attributes.text.isSetCreated) {
                                    timestamp = (mess[i].attributes.text.created.toLong() / 1000)
                                }

                                messages.add(MessageModel(
                                        mess[i].messageId,
                                        "",
                                        mess[i].attributes.text.text,
                                        timestamp.toString(),
                                        null,
                                        if (mess[i].attributes.text.isSetSender) false else true
                                ))
                            }
                        }

                    }
                    // Views are updated once, after the whole history is appended.
                    views.forEach { it.showMessages(messages) }
                } catch (e: ClassCastException) {
                }

            }

            // History errors are ignored, so the view keeps whatever it showed before.
            override fun onError(error: String) {

            }
        })
    }

}

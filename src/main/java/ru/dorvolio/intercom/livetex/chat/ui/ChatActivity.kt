/*
 * Builds the chat views in onCreate, then takes a ChatPresenter from PresenterManager under a
 * fixed id, so a recreated activity asks for it under the same key. The presenter holds this view
 * only between onStart and onStop. Typed text and picked images both go to the presenter, which
 * answers through the IChatView methods below, each of which posts its work to the main thread.
 */
package ru.dorvolio.intercom.livetex.chat.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import org.koin.android.ext.android.get
import ru.dorvolio.intercom.core.mvp.PresenterManager
import ru.dorvolio.intercom.livetex.chat.IChatView
import ru.dorvolio.intercom.livetex.chat.ui.adapter.ChatAdapter
import ru.dorvolio.intercom.livetex.chat.ui.model.MessageModel
import ru.dorvolio.intercom.livetex.chat.ui.model.OperatorStatus
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.toast
import ru.zenriria.core.ext.visibleOrGone

/**
 * The support chat with an operator: the operator's name and status in the toolbar, the dialog's messages, and a
 * field to send a message. The presenter outlives the screen (see ChatPresenter).
 */
class ChatActivity : AppCompatActivity(), IChatView {

    companion object {
        /**
         * The hash of the presenter's class name is the same on every creation of the activity, so
         * it serves as a stable key for PresenterManager.
         */
        val PRESENTER_ID: Int = ChatPresenter::class.java.name.hashCode()
        /**
         * Request code that tells the file picker's result apart in onActivityResult.
         */
        private const val PICK_FILE = 1

        fun start(context: Context) {
            context.startActivity(Intent(context, ChatActivity::class.java))
        }
    }

    private lateinit var presenter: ChatPresenter
    private lateinit var adapter: ChatAdapter
    private lateinit var toolbar: Toolbar
    private lateinit var messageList: RecyclerView
    private lateinit var messageInput: EditText
    private lateinit var sendButton: TextView
    private lateinit var sendingProgress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity)
        toolbar = findViewById(R.id.toolbar)
        messageList = findViewById(R.id.messageList)
        messageInput = findViewById(R.id.messageInput)
        sendButton = findViewById(R.id.sendButton)
        sendingProgress = findViewById(R.id.sendingProgress)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = ChatAdapter(this)
        messageList.layoutManager = LinearLayoutManager(this)
        messageList.adapter = adapter

        // The lambda supplies a new ChatPresenter, with its argument resolved by Koin, for
        // PresenterManager to use under PRESENTER_ID.
        presenter = PresenterManager.getPresenter(PRESENTER_ID) { ChatPresenter(get()) }
        sendButton.onClick {
            val message = messageInput.text.toString()
            // Blank input is ignored. The field is cleared before sending, and
            // showSendMessageError puts the text back if sending fails.
            if (message.isNotBlank()) {
                messageInput.text = null
                presenter.sendMessage(message)
            }
        }
        findViewById<TextView>(R.id.attachButton).onClick {
            // ACTION_GET_CONTENT with an image type lets the user pick an image in any installed
            // picker, and the result comes back to onActivityResult.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_FILE)
        }
    }

    /** The picked file goes to the chat as a message. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick gives a non-OK result or no data, and then nothing is sent. The display
        // text is the URI's last path segment, or an empty string when the URI has no path.
        if (requestCode == PICK_FILE && resultCode == RESULT_OK && uri != null) {
            presenter.sendFile(uri.toString(), uri.lastPathSegment.orEmpty())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so no item falls through to the default menu handling.
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    override fun onStart() {
        super.onStart()
        // Attached on each start, so a presenter kept across recreation gets the new activity as
        // its view.
        presenter.attachView(this)
    }

    override fun onStop() {
        // Detached before super.onStop, so no callback reaches a view that is no longer shown.
        presenter.detachView(this)
        super.onStop()
    }

    // The presenter calls back from the chat's threads and its timers, so view changes are posted to the main one.

    override fun showConnecting() = runOnUiThread { toolbar.setTitle(R.string.chat_connecting) }

    override fun showConnected() = runOnUiThread { toolbar.setTitle(R.string.chat_connected) }

    override fun showOperator(name: String, status: OperatorStatus, avatar: String) = runOnUiThread {
        toolbar.title = name
        toolbar.subtitle = getString(statusText(status))
    }

    override fun updateOperatorStatus(status: OperatorStatus) = runOnUiThread {
        toolbar.subtitle = getString(statusText(status))
    }

    override fun showMessages(messages: List<MessageModel>) = runOnUiThread {
        adapter.updateMessages(messages)
        // Scrolls to the newest message, which is last. For example, 5 messages scroll to position
        // 4. An empty list would give -1, hence the check.
        if (messages.isNotEmpty()) messageList.scrollToPosition(messages.size - 1)
    }

    override fun showSending() = runOnUiThread {
        // The button stays disabled until hideSending, so the button cannot start a second send
        // while one is running.
        sendButton.isEnabled = false
        sendingProgress.visibleOrGone(true)
    }

    override fun hideSending() = runOnUiThread {
        sendButton.isEnabled = true
        sendingProgress.visibleOrGone(false)
    }

    /** The message goes back into the field, to send again. */
    override fun showSendMessageError(message: String) = runOnUiThread {
        messageInput.setText(message)
        toast(R.string.chat_send_error)
    }

    override fun showError(message: String) = runOnUiThread { toast(message) }

    override fun showToast(message: String) = runOnUiThread { toast(message) }

    override fun showToast(messageId: Int) = runOnUiThread { toast(messageId) }

    /**
     * The when covers every OperatorStatus, so a new status needs a string resource here.
     */
    private fun statusText(status: OperatorStatus): Int = when (status) {
        OperatorStatus.ONLINE -> R.string.chat_operator_online
        OperatorStatus.OFFLINE -> R.string.chat_operator_offline
        OperatorStatus.TYPING -> R.string.chat_operator_typing
    }
}

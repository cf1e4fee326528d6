/*
 * Feeds a RecyclerView with chat messages kept in an in-memory list. For each message it picks an
 * outgoing or incoming row layout and fills it with an optional date or header line, then either
 * an image or text, then a time. Timestamps are strings of seconds, possibly fractional, and are
 * multiplied by 1000 into milliseconds before formatting in the device locale. addMessage appends
 * one message after filling a missing timestamp and skipping duplicate ids, while updateMessages
 * replaces the whole list; both notify the adapter so rows are rebound.
 */
package ru.dorvolio.intercom.livetex.chat.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.dorvolio.intercom.livetex.chat.ui.model.MessageModel
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.visible

class ChatAdapter(
    val activity: Activity
) : RecyclerView.Adapter<MessageViewHolder>(), KoinComponent {
    /**
     * Resolved lazily through Koin on first access, which happens in onBindViewHolder when a
     * message carries an image.
     */
    private val picasso: Picasso by inject()

    private val messages: LinkedList<MessageModel> = LinkedList()
    private val timeFormat: SimpleDateFormat = SimpleDateFormat(TIME_FORMAT, Locale.getDefault())
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())

    companion object {
        // Joins header and text with a newline, so "Support" and "Hi" give "Support\n Hi".
        private const val HEADER_FORMAT: String = "%s\n %s"
        private const val DATE_FORMAT: String = "dd.MM.yyyy"
        private const val TIME_FORMAT: String = "HH:mm"
        private const val TYPE_IN : Int = 1
        private const val TYPE_OUT: Int = 2
    }

    override fun getItemCount(): Int = messages.size

    /**
     * The view type decides which layout onCreateViewHolder inflates, so incoming and outgoing
     * rows never share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = if(messages[position].outMessage) TYPE_OUT else TYPE_IN

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
            MessageViewHolder(
                    LayoutInflater.from(activity).inflate(if(viewType == TYPE_OUT) R.layout.item_msg_out else R.layout.item_msg_in, parent, false),
                    viewType == TYPE_OUT
            )

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message: MessageModel = messages[position]
        // A date line appears above the first message and wherever the calendar day differs from
        // the previous message.
        var header =  if (showDate(position)) {
            message.timestamp.orEmpty().formatDate()
        } else {
            ""
        }
        // A non-empty header replaces any date line, so such a row shows no date even when the day
        // changes.
        if (message.header.isNotEmpty()) {
            header = HEADER_FORMAT.format(message.header, message.text)
        }
        // trim() makes a header of only whitespace count as empty and hides the view.
        if (header.trim().isEmpty()) {
            holder.headerText.gone()
        }else {
            holder.headerText.visible()
            holder.headerText.text = header
        }

        //show text or image
        if (message.text.isNullOrEmpty() && message.image.isNullOrEmpty()) {
            holder.messageLayout.gone()
            return
        }

        holder.messageLayout.visible()
        // An image takes precedence over text when both are present.
        if (!message.image.isNullOrEmpty()) {
            holder.messageImage.visible()
            holder.messageText.gone()
            picasso.load(message.image).into(holder.messageImage)
        } else {
            holder.messageText.visible()
            holder.messageImage.gone()
            holder.messageText.text = message.text.toString()
        }

        //show time
        holder.timeText.text = message.timestamp.isNullOrEmpty().let {
            if (it) {
                formatTime(System.currentTimeMillis())
            } else {
                timeFormat.format(Date((message.timestamp?:"0").toDouble().times(1000).toLong()))
            }
        }
    }

    private fun showDate(position: Int) : Boolean {
        // The first row has no predecessor, so it always gets a date.
        if(position == 0)
            return true

        val message0 = messages[position]
        val message1 = messages[position - 1]
        //compare messages timestamps
        return if (message1.timestamp.isNullOrEmpty() || message0.timestamp.isNullOrEmpty()) {
            false
        } else !TextUtils.equals(message1.timestamp!!.formatDate(), message0.timestamp!!.formatDate())

    }

    private fun formatTime(timestampMillis: Long) =
        timeFormat.format(Date(timestampMillis))

    private fun String.formatDate(): String {
        if (isEmpty()) {
            return dateFormat.format(Date(System.currentTimeMillis()))
        }
        return dateFormat.format(Date(toDouble().times(1000).toLong()))
    }

    fun addMessage(newMessage: MessageModel) {
        // timestamps are stored in seconds
        if (newMessage.timestamp == null) {
            newMessage.timestamp = (System.currentTimeMillis() / 1000).toString()
        }

        // Duplicates are found by id through a linear scan of every stored message, and a repeated
        // id returns without notifying.
        if (newMessage.id in messages.map { model -> model.id }) {
            return
        }
        messages.add(newMessage)
        // The message is always appended, so its index is the last one.
        notifyItemInserted(messages.size - 1)
    }

    fun updateMessages(updatedMessages: List<MessageModel>) {
        // The list is replaced wholesale without removing duplicate ids, and notifyDataSetChanged
        // rebinds every row.
        messages.clear()
        messages.addAll(updatedMessages)
        notifyDataSetChanged()
    }

    private fun insertPosition(newMessage: MessageModel, messages: List<MessageModel>): Int {
        messages.forEachIndexed { index, message ->
            if (ascending(newMessage.id, message.id)) {
                return index
            }
        }
        return messages.size
    }

    /**
     * Always treats the two values as ascending.
     */
    private fun ascending(numberStr1: String, numberStr2: String): Boolean {
        return true
    }
}

/*
 * Holds the views of one chat row, looked up once by id so that binding can fill them directly.
 * Both row layouts must define all five ids, or findViewById yields null and the non-null property
 * assignment fails.
 */
package ru.dorvolio.intercom.livetex.chat.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R

class MessageViewHolder(itemView: View, outMessage: Boolean) : RecyclerView.ViewHolder(itemView) {
    var headerText: TextView = itemView.findViewById(R.id.message_header)

    var messageLayout: View = itemView.findViewById(R.id.message_layout)

    var messageText: TextView = itemView.findViewById(R.id.message_text)

    var timeText: TextView = itemView.findViewById(R.id.message_time)

    var messageImage: ImageView = itemView.findViewById(R.id.message_image)
}

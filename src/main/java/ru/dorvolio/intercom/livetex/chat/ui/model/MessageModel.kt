package ru.dorvolio.intercom.livetex.chat.ui.model

/**
 * A row of the chat: timestamp in seconds, image the file's address, outMessage true for the user's own.
 */
data class MessageModel(
    val id: String,
    val header: String,
    val text: String?,
    var timestamp: String?,
    val image: String?,
    val outMessage: Boolean
)

/*
 * Chat screen actions: a text message, or a file with its display text.
 */
package ru.dorvolio.intercom.livetex.chat

interface IChatPresenter {

    fun sendMessage(message: String)

    fun sendFile(uri: String, showData: String)
}

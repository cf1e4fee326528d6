/*
 * Operator states, each shown by ChatActivity with its own text.
 */
package ru.dorvolio.intercom.livetex.chat.ui.model

enum class OperatorStatus {
    ONLINE,
    OFFLINE,
    TYPING
}

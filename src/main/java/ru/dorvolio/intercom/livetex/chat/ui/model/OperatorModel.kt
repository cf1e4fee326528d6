/*
 * An operator's name, status and avatar, all changeable in place.
 */
package ru.dorvolio.intercom.livetex.chat.ui.model

class OperatorModel(var name: String, var status: OperatorStatus, var avatar: String)

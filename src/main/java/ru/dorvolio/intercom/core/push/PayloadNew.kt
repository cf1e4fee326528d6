/*
 * Payload variant that adds a mutable list of Actions, each pairing a name with a URL.
 */
package ru.dorvolio.intercom.core.push

import java.util.ArrayList

data class PayloadNew(
    override val message: String,
    override val timestamp: Long,
    override val id: Int,
    override val source: Source,
    override val placeId: Int,
    override val eventTypeName: String,
    val actions: ArrayList<Actions>) :
    Payload

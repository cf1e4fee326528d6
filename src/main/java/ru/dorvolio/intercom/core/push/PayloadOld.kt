/*
 * Payload variant with the same shared fields, whose actions field can only hold Empty.
 */
package ru.dorvolio.intercom.core.push

data class PayloadOld(
    override val message: String,
    override val timestamp: Long,
    override val id: Int,
    override val source: Source,
    override val placeId: Int,
    override val eventTypeName: String,
    val actions: Empty) :
    Payload

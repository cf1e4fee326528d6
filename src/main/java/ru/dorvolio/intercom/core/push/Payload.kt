/*
 * Fields shared by both payload shapes, PayloadOld and PayloadNew.
 */
package ru.dorvolio.intercom.core.push

interface Payload {
    val message: String
    val timestamp: Long
    val id: Int
    val source: Source
    val placeId: Int
    val eventTypeName: String
}

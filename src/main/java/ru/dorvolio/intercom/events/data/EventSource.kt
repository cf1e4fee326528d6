/*
 * What produced an event: a numeric id and a type string.
 */
package ru.dorvolio.intercom.events.data

class EventSource (val id: Int, val type: String)

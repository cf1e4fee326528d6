/*
 * Response wrapper whose data field carries the list of events.
 */
package ru.dorvolio.intercom.events.data

class EventsResponse (val data: List<Event>)

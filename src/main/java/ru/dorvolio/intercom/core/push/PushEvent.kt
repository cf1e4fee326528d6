/*
 * Wraps one Event whose payload may be either shape; the event may be null.
 */
package ru.dorvolio.intercom.core.push

data class PushEvent( val event: Event<Payload>?)

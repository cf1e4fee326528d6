/*
 * Empty marker type whose only information is its class, like ConnectedEvent.
 */
package ru.dorvolio.intercom.core.network

class DisconnectedEvent

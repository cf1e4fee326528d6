package ru.zenriria.calls.events

/**
 * The SIP call events that the app's event log takes.
 */
interface ISipEvents

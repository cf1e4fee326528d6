package ru.zenriria.calls.events

/**
 * The events of incoming calls that the app's event log takes.
 */
interface ICallEvents

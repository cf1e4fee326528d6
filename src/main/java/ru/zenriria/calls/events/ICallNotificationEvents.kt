package ru.zenriria.calls.events

/**
 * The events of incoming call notifications that the app's event log takes.
 */
interface ICallNotificationEvents

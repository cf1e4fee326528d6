package ru.zenriria.devices.entity.events

/**
 * Sent on the event bus when a camera's record mode changed.
 */
class EventUpdateRecordMode

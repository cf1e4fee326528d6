/*
 * A class with no members: only its type carries meaning when passed around.
 */
package ru.zenriria.core.eventbus.events

class EventCameraMoving

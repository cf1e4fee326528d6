package ru.zenriria.repo.entity.activation

/**
 * An intercom activation event for one place; the subclasses tell its state.
 */
open class EventActivation(val placeId: Int) {
    override fun toString(): String = "${javaClass.simpleName}(placeId=$placeId), "

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as EventActivation).placeId == placeId

    override fun hashCode(): Int = 31 * javaClass.hashCode() + placeId
}

/** No activation event: the socket sent an empty message. */
class EventNothing : EventActivation(-1)

class EventWaitEndActivation(placeId: Int) : EventActivation(placeId)

class EventNeedRelogin(placeId: Int) : EventActivation(placeId)

class EventActivationComplete(placeId: Int) : EventActivation(placeId)

class EventBadlyActivation(placeId: Int) : EventActivation(placeId)

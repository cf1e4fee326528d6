/*
 * Turns one decoded activation socket event into an EventActivation subtype. The map method picks
 * the subtype from the event's type string, and each private helper builds that subtype from the
 * event's fields.
 */
package ru.zenriria.repo

import ru.zenriria.data.entity.activation.AdsMapper
import ru.zenriria.repo.entity.activation.EventActivation
import ru.zenriria.repo.entity.activation.EventActivationComplete
import ru.zenriria.repo.entity.activation.EventBadlyActivation
import ru.zenriria.repo.entity.activation.EventCheck
import ru.zenriria.repo.entity.activation.EventNeedRelogin
import ru.zenriria.repo.entity.activation.EventNothing
import ru.zenriria.repo.entity.activation.EventWaitEndActivation
import ru.zenriria.repo.entity.activation.TariffMapper
import ru.zenriria.repo.repo.AccessControlActivationEvent

class ActivationMapper {
    private val tariffMapper = TariffMapper()
    private val adsMapper = AdsMapper()

    fun map(event: AccessControlActivationEvent): EventActivation {
        // The empty check comes before the type switch, so an empty event yields EventNothing
        // whatever its type holds.
        if (event.isEmpty) return EventNothing()
        // Any type other than the three listed gives a plain EventActivation(-1) instead of
        // throwing.
        return when (event.type) {
            "STATUS" -> mapToStatus(event)
            "CHECK" -> mapToCheck(event)
            "BADLY_ACTIVATION" -> mapToBadlyActivation(event)
            else -> EventActivation(-1)
        }
    }

    private fun mapToStatus(event: AccessControlActivationEvent): EventActivation {
        // wait outranks needRelogin: an event with both set maps to EventWaitEndActivation. With
        // neither set, it counts as complete.
        return if (event.wait) EventWaitEndActivation(event.placeId)
        else if (event.needRelogin) EventNeedRelogin(event.placeId)
        else EventActivationComplete(event.placeId)
    }

    private fun mapToCheck(event: AccessControlActivationEvent): EventCheck {
        // A CHECK event with no check payload throws a NullPointerException here. The error
        // reaches the caller's stream.
        val data = event.accessControlActivationCheck!!
        // A null agreementUrl becomes an empty string and a null needVerification becomes false.
        // The tariff and ads lists go through their own mappers.
        return EventCheck(
            data.placeId,
            tariffMapper.mapAll(data.tariff),
            adsMapper.mapAll(data.ads),
            data.agreementUrl.orEmpty(),
            data.needVerification ?: false
        )
    }

    private fun mapToBadlyActivation(event: AccessControlActivationEvent): EventBadlyActivation {
        return EventBadlyActivation(event.placeId)
    }
}

/*
 * Closed set of outcomes the start can report, some carrying the data the next screen needs.
 * Because the interface is sealed, a when over StartupStatus can be exhaustive.
 */
package unnamed

/**
 * What the start found: where the launch screen goes next.
 */
sealed interface StartupStatus

object HardUpdate : StartupStatus

data class Placeholder(val available: Boolean) : StartupStatus

data class ChatStatus(val domain: String, val mailInfo: Map<String, String>) : StartupStatus

data class EmergencyStatus(
    val eventId: String,
    val title: String?,
    val description: String,
    val eventUrl: String?,
) : StartupStatus

object EmergencyUnknown : StartupStatus

/**
 * Any of the three fields may be null.
 */
data class EventStatus(val placeId: Long?, val eventId: String?, val eventUrl: String?) : StartupStatus

object OnboardingFinished : StartupStatus

object OnboardingRequired : StartupStatus

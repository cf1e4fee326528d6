/*
 * Blocked-registration outcome carrying a URL and passing null to its parent.
 */
package ru.zenriria.domain.registration.check_registration_availability

data class RegistrationBlockedAction(val url: String)
    : CheckRegistrationAvailabilityAction(null)

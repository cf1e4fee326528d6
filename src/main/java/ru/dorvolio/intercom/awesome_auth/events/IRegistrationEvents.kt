/*
 * Two argument-free registration events: new address and continue.
 */
package ru.dorvolio.intercom.awesome_auth.events

interface IRegistrationEvents {

    fun logRegisterNewAddress()

    fun logContinueRegistration()
}

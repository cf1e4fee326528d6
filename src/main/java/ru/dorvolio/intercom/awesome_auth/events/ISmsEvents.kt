/*
 * Three argument-free SMS events: resend, wrong code and code input.
 */
package ru.dorvolio.intercom.awesome_auth.events

interface ISmsEvents {

    fun logResendSms()

    fun logWrongSmsCode()

    fun logInputSmsCode()
}

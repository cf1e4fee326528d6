/*
 * Holds one subscriber phone number as a plain string.
 */
package ru.dorvolio.intercom.auth.data.model

data class SubscriberPhones(val number: String)

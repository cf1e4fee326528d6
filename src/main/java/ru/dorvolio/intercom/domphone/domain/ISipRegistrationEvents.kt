package ru.dorvolio.intercom.domphone.domain

/**
 * The events of SIP registration that the app's event log takes.
 */
interface ISipRegistrationEvents

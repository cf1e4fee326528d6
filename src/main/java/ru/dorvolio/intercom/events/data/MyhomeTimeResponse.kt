/*
 * Response wrapper whose data field holds the server time.
 */
package ru.dorvolio.intercom.events.data

data class MyhomeTimeResponse(val data: Time)

/*
 * Wrapper of the server's time reply, with the ServerTime under data.
 */
package ru.zenriria.cameras.entity

data class MyhomeTimeResponse(val data: ServerTime)

/*
 * Maps a From value to a To, given an extra integer place id.
 */
package ru.zenriria.devices.interactors.mappers

interface IPrivateCameraMapper<From, To> {

    fun map(value: From, placeId: Int): To
}

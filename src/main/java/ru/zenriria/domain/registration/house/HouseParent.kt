/*
 * Pairs a region id with a street id; execute wraps its arguments in it.
 */
package ru.zenriria.domain.registration.house

data class HouseParent(val regionId: Long, val streetId: Long)

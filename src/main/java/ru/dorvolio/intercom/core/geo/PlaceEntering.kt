/*
 * Carries geofence request ids and whether the transition was an entry.
 */
package ru.dorvolio.intercom.core.geo

data class PlaceEntering(val placesId: List<String>, val isEntering: Boolean)

/*
 * An event type with no data; posting it on the RxEventBus makes GeoService rebuild its geofences.
 */
package ru.dorvolio.intercom.core.geo

class EventGeoServiceUpdate

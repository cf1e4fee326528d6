/*
 * An event type with no data; posting it on the RxEventBus makes GeoService stop itself.
 */
package ru.dorvolio.intercom.core.geo

class EventGeoServiceStop

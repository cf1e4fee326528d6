/*
 * Wrapper whose data field carries the list of Meters.
 */
package ru.zenriria.devices.entity

class MesureResponse(val data: List<Meters>)

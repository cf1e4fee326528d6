/*
 * A singleton ConnectToNetworkEvent with no data; every disconnect is this one object.
 */
package ru.zenriria.domain.connectToNetwork

object DisconnectedEvent : ConnectToNetworkEvent()

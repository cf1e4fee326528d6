package ru.zenriria.domain.connectToNetwork

/**
 * A change of the network the phone is connected to: ConnectedEvent or DisconnectedEvent.
 */
sealed class ConnectToNetworkEvent

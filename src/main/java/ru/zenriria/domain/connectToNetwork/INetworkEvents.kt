package ru.zenriria.domain.connectToNetwork

/**
 * The network events that the app's event log takes.
 */
interface INetworkEvents

/*
 * Connection kinds carried by ConnectedEvent as its typeConnect.
 */
package ru.zenriria.domain.connectToNetwork

enum class TypeConnectToNetwork {
    WIFI,
    CELLULAR
}

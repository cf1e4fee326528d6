/*
 * Stores the password entered for the chosen network and exposes it as streams.
 */
package ru.zenriria.socket_for_private_camera.domain

import io.reactivex.Observable

interface IPasswordForSelectedNetworkInteractor {
    fun update(password: String)
    fun password(): Observable<String>
    fun passwordCache(): Observable<String>
}

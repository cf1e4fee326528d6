/*
 * update() takes a password string; password() streams String values to readers.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable

interface IPasswordInteractor {
    fun update(passwordData: String)
    fun password(): Observable<String>
}

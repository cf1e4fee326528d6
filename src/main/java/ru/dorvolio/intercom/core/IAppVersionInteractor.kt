/*
 * Implemented by AppVersionInteractor, which emits the text "versionName (versionCode)".
 */
package ru.dorvolio.intercom.core

import io.reactivex.Observable

interface IAppVersionInteractor {
    fun getAppVersionText(): Observable<String>
}

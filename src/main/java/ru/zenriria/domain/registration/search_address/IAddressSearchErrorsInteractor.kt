/*
 * Streams the text shown for address-search errors, one string for each error.
 */
package ru.zenriria.domain.registration.search_address

import io.reactivex.Observable

interface IAddressSearchErrorsInteractor {
    fun errorText(): Observable<String>
}

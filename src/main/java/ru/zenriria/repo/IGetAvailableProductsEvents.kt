/*
 * Streams the available products' events; each emission is a whole list of them.
 */
package ru.zenriria.repo

import io.reactivex.Observable
import ru.zenriria.repo.entity.availableProducts.AvailableProductsEvents

interface IGetAvailableProductsEvents {
    fun execute(): Observable<List<AvailableProductsEvents>>
}

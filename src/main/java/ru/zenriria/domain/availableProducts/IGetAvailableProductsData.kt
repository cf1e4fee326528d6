/*
 * execute() streams whole lists of AvailableProductsEvents; GetAvailableProductsData maps them
 * with AvailableProductsMapper.
 */
package ru.zenriria.domain.availableProducts

import io.reactivex.Observable
import ru.zenriria.domain.entity.AvailableProductsEvents

interface IGetAvailableProductsData {
    fun execute(): Observable<List<AvailableProductsEvents>>
}

/*
 * Adapts the repository's available-products stream to domain types by running each emitted list
 * through the injected mapper.
 */
package ru.zenriria.domain.availableProducts

import io.reactivex.Observable

import ru.zenriria.domain.entity.IMapper
import ru.zenriria.repo.IGetAvailableProductsEvents
import ru.zenriria.repo.entity.availableProducts.AvailableProductsEvents
import ru.zenriria.domain.entity.AvailableProductsEvents as AppAvailableProducts

class GetAvailableProductsData(
    private val availableProductsData: IGetAvailableProductsEvents,
    private val availableProductsMapper: IMapper<List<AvailableProductsEvents>, List<AppAvailableProducts>>
) : IGetAvailableProductsData {
    override fun execute(): Observable<List<AppAvailableProducts>> {
        // The mapper receives each whole list once per emission, so its result stands for one
        // emission; source errors and completion pass through unchanged.
        return availableProductsData.execute()
            .map { availableProductsMapper.map(it) }
    }
}

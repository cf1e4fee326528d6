/*
 * Emits one fixed availability list for a single place with placeId 1. Every product flag is built
 * with its no-argument constructor, so no code from the products list is marked available. It uses
 * neither the socket, Gson nor storage.
 */
package ru.zenriria.repo

import io.reactivex.Observable
import ru.zenriria.repo.entity.availableProducts.AvailableAllowNewAddress
import ru.zenriria.repo.entity.availableProducts.AvailableDomofonActivation
import ru.zenriria.repo.entity.availableProducts.AvailableDomofonGate
import ru.zenriria.repo.entity.availableProducts.AvailableLivicom
import ru.zenriria.repo.entity.availableProducts.AvailableLivicomChop
import ru.zenriria.repo.entity.availableProducts.AvailableLorawan
import ru.zenriria.repo.entity.availableProducts.AvailableMeters
import ru.zenriria.repo.entity.availableProducts.AvailablePaymentLink
import ru.zenriria.repo.entity.availableProducts.AvailablePrivateCamera
import ru.zenriria.repo.entity.availableProducts.AvailableProductsData
import ru.zenriria.repo.entity.availableProducts.AvailableProductsEvents
import ru.zenriria.repo.entity.availableProducts.AvailablePublicCameras
import ru.zenriria.repo.entity.availableProducts.AvailableRubetek

class GetAvailableProductsEventsMock : IGetAvailableProductsEvents {


    /**
     * Observable.just emits this one list and then completes. The socket-backed implementation
     * instead stays open and emits a new list for each message. Any subscriber gets the same
     * single-entry list, and a new list object is built on every execute call.
     */
    override fun execute(): Observable<List<AvailableProductsEvents>> {
        return Observable.just(listOf(
            AvailableProductsEvents(
                1,
                AvailableProductsData(
                    domofonActivation = AvailableDomofonActivation(),
                    domofonGate = AvailableDomofonGate(),
                    paymentLink = AvailablePaymentLink(),
                    privateCamera = AvailablePrivateCamera(),
                    allowNewAddress = AvailableAllowNewAddress(),
                    rubetek = AvailableRubetek(),
                    lorawan = AvailableLorawan(),
                    livicom = AvailableLivicom(),
                    livicomChop = AvailableLivicomChop(),
                    meters = AvailableMeters(),
                    publicCameras = AvailablePublicCameras()
                )
            )
        ))
    }
}

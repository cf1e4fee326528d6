/*
 * Works out, for the place stored as selected, whether it has a guarded controller, by combining
 * the available-products stream with the private security controller stream. The combined result
 * is cached, so all subscribers share one upstream subscription. execute() merges it with a second
 * stream that re-emits the latest result each time requestLastState() is called.
 */
package ru.zenriria.devices.arming.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.arming.domain.entity.SelectControllerWithGuardOnPlaceId
import ru.zenriria.devices.arming.domain.entity.SelectControllerWithGuardOnPlaceIdExist
import ru.zenriria.devices.arming.domain.entity.SelectControllerWithGuardOnPlaceIdNotFound
import ru.zenriria.devices.entity.Controller
import ru.zenriria.devices.interactors.IPrivateSecurityControllerInteractor
import ru.zenriria.domain.availableProducts.IGetAvailableProductsData
import ru.zenriria.domain.entity.AvailableProductsData
import ru.zenriria.domain.entity.AvailableProductsEvents

class SelectControllerWithGuardOnPlaceInteractor(
        private val storage: Storage,
        private val privateSecurityControllerInteractor: IPrivateSecurityControllerInteractor,
        private val availableProductsData: IGetAvailableProductsData
) : ISelectControllerWithGuardOnPlaceInteractor {

    /**
     * This is a PublishSubject, so it holds nothing: a requestLastState() made while nobody
     * subscribes to execute() is lost.
     */
    private val getLastState = PublishSubject.create<Unit>()
    private val selectControllerWithGuardOnPlaceObservable =
            selectControllerWithGuardOnPlaceObservable()

    /**
     * This must stay below getLastState and selectControllerWithGuardOnPlaceObservable.
     * Initializers run in declaration order and executeAll() reads both, so they would still be
     * null if declared later.
     */
    private val executeAll =
            executeAll()

    override fun requestLastState() {
        getLastState.onNext(Unit)
    }

    private fun selectControllerWithGuardOnPlaceObservable(): Observable<SelectControllerWithGuardOnPlaceId> {

        // The selected place id is read from storage on every combination, so a change of place
        // shows only after either source emits again.
        return Observable
                .combineLatest(
                        availableProductsData.execute(),
                        privateSecurityControllerInteractor.privateSecurityController(),
                        BiFunction { availableProducts: List<AvailableProductsEvents>, controller: Controller ->
                            val products: AvailableProductsData = availableProducts
                                    .firstOrNull { it.placeId == storage.getSelectedPlaceId() }
                                    ?.products ?: AvailableProductsData()
                            // Example: the selected place 5 has an entry with livicom available
                            // and the controller id is 12, giving Exist(12). A null controller id
                            // gives NotFound whatever the products. No entry for the place falls
                            // back to a default AvailableProductsData.
                            if ((products.livicom.available || products.livicomChop.available) && controller.id != null) {
                                SelectControllerWithGuardOnPlaceIdExist(controller.id.toInt())
                            } else {
                                SelectControllerWithGuardOnPlaceIdNotFound
                            }

                        })
                .cache()
    }


    /**
     * withLatestFrom drops requests made before the combined stream has emitted anything.
     */
    private fun getLastStateObservable(): Observable<SelectControllerWithGuardOnPlaceId> {
        return getLastState.withLatestFrom(selectControllerWithGuardOnPlaceObservable,
                BiFunction { _: Unit, executeObservable: SelectControllerWithGuardOnPlaceId ->
                    executeObservable
                })
    }

    /**
     * The cached stream is subscribed by both merge branches, but cache() keeps it to one upstream
     * subscription.
     */
    private fun executeAll(): Observable<SelectControllerWithGuardOnPlaceId> {
        return Observable.merge(
                selectControllerWithGuardOnPlaceObservable,
                getLastStateObservable()
        )
    }

    override fun execute(): Observable<SelectControllerWithGuardOnPlaceId> {
        return executeAll
    }
}

/*
 * Produces the offer data for the private camera tariff screen, and hides the offer when the
 * selected camera is already stored. Offer options are fetched for each operator id and combined
 * with a check of the selected camera against the stored cameras. The combined stream is built
 * once at construction and cached, so later subscribers replay the items already emitted.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.OfferData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IIsNeedToShowOfferInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectedCameraIdInteractor
import ru.zenriria.repo.common.IMapper
import ru.zenriria.domain.operatorId.IOperatorIdInteractor
import ru.zenriria.domain.operatorId.isOperatorNtk
import ru.zenriria.repo.options.AppId
import ru.zenriria.repo.options.IMyHomeOptionsApi
import ru.zenriria.repo.options.OptionData
import ru.zenriria.repo.options.OptionName
import ru.zenriria.repo.options.PlatformName

class IsNeedToShowOfferInteractor(
    private val api: IMyHomeOptionsApi,
    private val operatorIdInteractor: IOperatorIdInteractor,
    private val selectedCameraIdInteractor: ISelectedCameraIdInteractor,
    private val storage: Storage,
    private val mapper: IMapper<OptionData, OfferData>,
) : IIsNeedToShowOfferInteractor {

    private val getOfferDataObservable: Observable<OfferData> = getOfferDataObservable()

    override fun getOfferData(): Observable<OfferData> = getOfferDataObservable

    private fun getOfferDataForOperatorId(): Observable<OfferData> {
        // Each operator id picks an app id and starts a new options request, and switchMap drops a
        // pending request when a newer id arrives. The request runs on the io scheduler and is
        // mapped on computation. A failed request yields an unavailable offer with empty text
        // instead of an error, so the outer stream keeps running.
        return operatorIdInteractor.getOperatorId()
            .map { if (it.isOperatorNtk()) AppId.NTK else AppId.ERTH }
            .switchMap { appId ->
                api.options(
                    platform = PlatformName.Android,
                    appid = appId,
                    option = OptionName.OFFER_PRIVATE_CAMERA,
                )
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .map { it.data }
                    .map { mapper.map(it) }
                    .onErrorReturnItem(OfferData(false, EMPTY_STRING))
            }.cache()
    }

    private fun isCameraSelected(): Observable<Boolean> {
        return selectedCameraIdInteractor.execute().map { selectCameraId ->
            !storage.getCameras().none {
                it.id == selectCameraId
            }
        }
    }

    // The offer is hidden when the selected camera is already among the user's cameras
    private fun getOfferDataObservable(): Observable<OfferData> {
        return Observable.combineLatest(
            isCameraSelected(),
            getOfferDataForOperatorId(),
            BiFunction<Boolean, OfferData, OfferData> { isCameraSelected, offerData ->
                if (isCameraSelected)
                    OfferData(false, EMPTY_STRING)
                else
                    offerData
            }).cache()
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}

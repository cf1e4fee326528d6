/*
 * Stands in for the current-plan fetch by returning a fixed success response built in memory,
 * after a one-second delay. It ignores placeId and cameraId, so every call yields the same plan,
 * and it needs no API or mapper.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.mocks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.RecordTypeForPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.ResolutionForPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.Service
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces.ICurrentPrivateCameraTariffPlanInteractor

class MockCurrentPrivateCameraTariffPlanInteractor : ICurrentPrivateCameraTariffPlanInteractor {
    override fun execute(placeId: Int, cameraId: Int): Observable<CurrentTariffPlanPrivateCameraResponse> {
        // Delay without a scheduler argument emits on RxJava's computation scheduler, the same
        // thread the real interactor maps on. The item arrives one second after subscription, and
        // the stream then completes.
        return Observable.just(mockResponse()).delay(1, TimeUnit.SECONDS)
    }
    private fun mockResponse(): CurrentTariffPlanPrivateCameraResponse = CurrentTariffPlanPrivateCameraSuccessAction(mockResponseData())

    /**
     * Each call builds a new plan object. Its arguments are positional, so their order must follow
     * the TariffPlanPrivateCamera constructor.
     */
    private fun mockResponseData() = TariffPlanPrivateCamera(
        0,
        5006833,
        "Видеоконтроль HD 7",
        7,
        ResolutionForPrivateCamera.HD,
        RecordTypeForPrivateCamera.CONTINUOUS,
        350,
        "Минимальный срок активации опции 1 месяц на 1 камеру. Оплата производится с Вашего лицевого счета и автоматически продлевается за 24 часа до истечения срока действия",
        mockAllowedServices(),
        mockServices()
    )

    /**
     * Ids 4, 5 and 6; mockServices returns only the id 5 entry, so the second list is a subset of
     * this one.
     */
    private fun mockAllowedServices() :List<Service>{
        val listAllowedServices = mutableListOf<Service>()
        listAllowedServices.add(Service(4, "7 дней полная запись", 300))
        listAllowedServices.add(Service(5, "14 дней полная запись", 500))
        listAllowedServices.add(Service(6, "30 дней полная запись", 600))
        return listAllowedServices
    }

    private fun mockServices() :List<Service>{
        val listAllowedServices = mutableListOf<Service>()
        listAllowedServices.add(Service(5, "14 дней полная запись", 500))
        return listAllowedServices
    }
}

/*
 * Serves a fixed, in-memory answer for the private-camera tariff interactor contract. It never
 * queries anything. execute ignores its placeId and modelId and emits one success response after
 * one second. The response wraps five tariff plans that mockResponseData builds again on every
 * call. mockResponseData fills the allowed-service lists of the first two plans from two helper
 * methods. No state is kept between calls, so repeated or concurrent calls each get their own new
 * lists.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.mocks

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.RecordTypeForPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.ResolutionForPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.Service
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces.ITariffPlansPrivateCameraInteractor

/**
 * Has no fields, so one instance can be shared and called any number of times.
 */
class MockTariffPlansPrivateCameraInteractor : ITariffPlansPrivateCameraInteractor {

    /**
     * Because Observable.just takes a value that is already built, mockResponse runs when execute
     * is called, not on subscribe. delay shifts the single onNext and the onComplete by one
     * second, and by default RxJava's delay emits them on its computation scheduler. Every placeId
     * and modelId gets the same five plans.
     */
    override fun execute(placeId: Int, modelId: Int): Observable<GetTariffPlansPrivateCameraRepoResponse> =
        Observable.just(mockResponse()).delay(1L, TimeUnit.SECONDS)

    /**
     * Only the success variant is ever returned, so subscribers' failure branches are never
     * reached through this class.
     */
    private fun mockResponse(): GetTariffPlansPrivateCameraRepoResponse = GetTariffPlansPrivateCameraRepoSuccessAction(
        mockResponseData()
    )

    /**
     * Plans are added in planId order 1 to 5, and consumers receive them in that order. Arguments
     * are passed by position, so each block's values must stay in the order of the constructor's
     * parameters.
     */
    private fun mockResponseData(): List<TariffPlanPrivateCamera> {
        val data = mutableListOf<TariffPlanPrivateCamera>()

        val planId1 = 1
        val tariffId1 = 5008675
        val tariffName1 = "Запись по движению"
        val cameraCount1 = 7
        val cameraResolution1 = ResolutionForPrivateCamera.FULL_HD
        val cameraRecordType1 = RecordTypeForPrivateCamera.MOTION_WITH_BUFFERING
        val tariffPrice1 = 250
        // All five plans share this exact description text.
        val tariffDescription1 = "Минимальный срок активации опции 1 месяц на 1 камеру. Оплата производится " +
                "с Вашего лицевого счета и автоматически продлевается за 24 часа до истечения срока действия"
        // The motion-recording plan gets Set2, the motion-based services with ids 1 to 3.
        val allowedServices1 = mockAllowedServicesSet2()
        // Extra services are an empty list, not null, in all five plans.
        val extraServices1 = listOf<Service>()

        data.add(
            TariffPlanPrivateCamera(
                planId1,
                tariffId1,
                tariffName1,
                cameraCount1,
                cameraResolution1,
                cameraRecordType1,
                tariffPrice1,
                tariffDescription1,
                allowedServices1,
                extraServices1
            )
        )

        // Differs from plan 1 in resolution (HD), record type (continuous), price (350) and its
        // service set.
        val planId2 = 2
        val tariffId2 = 5006833
        val tariffName2 = "Видеоконтроль HD 7"
        val cameraCount2 = 7
        val cameraResolution2 = ResolutionForPrivateCamera.HD
        val cameraRecordType2 = RecordTypeForPrivateCamera.CONTINUOUS
        val tariffPrice2 = 350
        val tariffDescription2 = "Минимальный срок активации опции 1 месяц на 1 камеру. Оплата производится " +
                "с Вашего лицевого счета и автоматически продлевается за 24 часа до истечения срока действия"
        // The continuous HD 7 plan gets Set1, the full-recording services with ids 4 to 6.
        val allowedServices2 = mockAllowedServicesSet1()
        val extraServices2 = listOf<Service>()

        data.add(
            TariffPlanPrivateCamera(
                planId2,
                tariffId2,
                tariffName2,
                cameraCount2,
                cameraResolution2,
                cameraRecordType2,
                tariffPrice2,
                tariffDescription2,
                allowedServices2,
                extraServices2
            )
        )

        val planId3 = 3
        val tariffId3 = 5006834
        val tariffName3 = "Видеоконтроль HD 14"
        val cameraCount3 = 14
        val cameraResolution3 = ResolutionForPrivateCamera.HD
        val cameraRecordType3 = RecordTypeForPrivateCamera.CONTINUOUS
        val tariffPrice3 = 550
        val tariffDescription3 = "Минимальный срок активации опции 1 месяц на 1 камеру. Оплата производится " +
                "с Вашего лицевого счета и автоматически продлевается за 24 часа до истечения срока действия"
        // Plans 3, 4 and 5 carry empty allowed-service lists, so a consumer sees zero services
        // rather than null.
        val allowedServices3 = listOf<Service>()
        val extraServices3 = listOf<Service>()

        data.add(
            TariffPlanPrivateCamera(
                planId3,
                tariffId3,
                tariffName3,
                cameraCount3,
                cameraResolution3,
                cameraRecordType3,
                tariffPrice3,
                tariffDescription3,
                allowedServices3,
                extraServices3
            )
        )

        // Same camera count as plan 2 but FULL_HD, priced 600 against 350.
        val planId4 = 4
        val tariffId4 = 5006835
        val tariffName4 = "Видеоконтроль FullHD 7"
        val cameraCount4 = 7
        val cameraResolution4 = ResolutionForPrivateCamera.FULL_HD
        val cameraRecordType4 = RecordTypeForPrivateCamera.CONTINUOUS
        val tariffPrice4 = 600
        val tariffDescription4 = "Минимальный срок активации опции 1 месяц на 1 камеру. Оплата производится " +
                "с Вашего лицевого счета и автоматически продлевается за 24 часа до истечения срока действия"
        val allowedServices4 = listOf<Service>()
        val extraServices4 = listOf<Service>()

        data.add(
            TariffPlanPrivateCamera(
                planId4,
                tariffId4,
                tariffName4,
                cameraCount4,
                cameraResolution4,
                cameraRecordType4,
                tariffPrice4,
                tariffDescription4,
                allowedServices4,
                extraServices4
            )
        )

        // The most expensive plan here: 14 cameras at FULL_HD for 900.
        val planId5 = 5
        val tariffId5 = 5006836
        val tariffName5 = "Видеоконтроль FullHD 14"
        val cameraCount5 = 14
        val cameraResolution5 = ResolutionForPrivateCamera.FULL_HD
        val cameraRecordType5 = RecordTypeForPrivateCamera.CONTINUOUS
        val tariffPrice5 = 900
        val tariffDescription5 = "Минимальный срок активации опции 1 месяц на 1 камеру. Оплата производится " +
                "с Вашего лицевого счета и автоматически продлевается за 24 часа до истечения срока действия"
        val allowedServices5 = listOf<Service>()
        val extraServices5 = listOf<Service>()

        data.add(
            TariffPlanPrivateCamera(
                planId5,
                tariffId5,
                tariffName5,
                cameraCount5,
                cameraResolution5,
                cameraRecordType5,
                tariffPrice5,
                tariffDescription5,
                allowedServices5,
                extraServices5
            )
        )

        return data
    }

    /**
     * Returns three services with ids 4, 5 and 6 and prices 300, 500 and 600. The list is rebuilt
     * on each call.
     */
    private fun mockAllowedServicesSet1(): List<Service> {
        val data = mutableListOf<Service>()

        // Service takes its id and price as Long values, while the plan's price above is an Int.
        data.add(
            Service(
                4L,
                "7 дней полная запись",
                300L
            )
        )

        data.add(
            Service(
                5L,
                "14 дней полная запись",
                500L
            )
        )

        data.add(
            Service(
                6L,
                "30 дней полная запись",
                600L
            )
        )

        return data
    }

    /**
     * Returns ids 1, 2 and 3 with the same prices as Set1 position by position: 300, 500 and 600.
     * Only the id and name tell a service here from its Set1 counterpart, and the two id ranges
     * never overlap.
     */
    private fun mockAllowedServicesSet2(): List<Service> {
        val data = mutableListOf<Service>()

        data.add(
            Service(
                1L,
                "7 дней и запись по движению",
                300L
            )
        )

        data.add(
            Service(
                2L,
                "14 дней и запись по движению",
                500L
            )
        )

        data.add(
            Service(
                3L,
                "30 дней и запись по движению",
                600L
            )
        )

        // The caller gets the mutable list itself, typed as a read-only List.
        return data
    }
}

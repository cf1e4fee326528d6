/*
 * Holds the latest chosen camera model. update pushes the id and name into a BehaviorSubject, and
 * execute returns that subject, so each new subscriber first receives the most recent choice.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.PrivateCameraModelData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectCameraModelInteractor

class SelectCameraModelInteractor : ISelectCameraModelInteractor {
    /**
     * Emits nothing until update has been called at least once.
     */
    private val cameraId = BehaviorSubject.create<PrivateCameraModelData>()

    override fun update(modelId: Int, modelName: String) {
        cameraId.onNext(PrivateCameraModelData(modelId, modelName))
    }

    override fun execute(): Observable<PrivateCameraModelData> = cameraId
}

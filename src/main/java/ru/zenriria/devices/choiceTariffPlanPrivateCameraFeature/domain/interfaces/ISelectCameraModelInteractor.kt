/*
 * update takes the chosen camera model's id and name; execute returns a stream of model data.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.PrivateCameraModelData

interface ISelectCameraModelInteractor {
    fun update(modelId: Int, modelName: String)
    fun execute(): Observable<PrivateCameraModelData>
}

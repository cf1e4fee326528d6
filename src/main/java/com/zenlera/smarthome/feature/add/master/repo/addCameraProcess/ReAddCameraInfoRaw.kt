/*
 * Holds the activation code, model id and place id that JSON carries under those same three names.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import unnamed.lZ0
import unnamed.sZ0

@sZ0(generateAdapter = true)
data class ReAddCameraInfoRaw(
    @param:lZ0(name = "activationCode") val activationCode: ActivationCodeRaw,
    @param:lZ0(name = "modelId") val modelId: Long,
    @param:lZ0(name = "placeId") val placeId: Long,
)

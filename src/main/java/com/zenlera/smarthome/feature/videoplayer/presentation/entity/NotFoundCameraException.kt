/*
 * Declares NotFoundCameraException as a singleton IOException without a message.
 */
package com.zenlera.smarthome.feature.videoplayer.presentation.entity

import java.io.IOException

object NotFoundCameraException :
    IOException()

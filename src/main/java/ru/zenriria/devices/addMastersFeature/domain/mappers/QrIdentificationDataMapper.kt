/*
 * Turns activation input into IdentificationData. Manual input passes through unchanged with its
 * wifi password. QR input passes through unchanged for most models but is parsed for the three
 * imou model ids. The imou id list and the text-description list share positions, so
 * activateTextDescription takes the lan or wifi string resource at the id's index and resolves it
 * through App.instance. Every other id gets one shared text.
 */
package ru.zenriria.devices.addMastersFeature.domain.mappers

import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App
import ru.zenriria.devices.addMastersFeature.domain.entity.ActivationTypePrivateCamera
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectVariant
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationData
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationDataFailedAction
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationDataSuccessAction
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModel

class QrIdentificationDataMapper: IQrIdentificationDataMapper {
    companion object {
        /**
         * Positions in the split, blank-filtered imou QR parts are SN, DT, SC, NC, so the password
         * is read from the SC field and a valid payload yields exactly four parts.
         */
        private const val IMOU_INDEX_FOR_SERIAL_NUMBER = 0
        private const val IMOU_INDEX_FOR_WIFI_PASSWORD = 2
        private const val IMOU_SIZE_OF_CORRECT_DATA = 4
        // modelId заданные для imou
        private val imouModelIds = arrayListOf(11L, 12L, 13L)
        /**
         * список текстовых описаний для imou в зависимости от вида подключения
         * 1 - lan
         * 2 - wifi
         */
        private val imouModelTextDescription = arrayListOf(
            R.string.private_camera_add_master_activity_text_description_activate_for_imou_model_7_lan
                to R.string.private_camera_add_master_activity_text_description_activate_for_imou_model_7_wifi,
            R.string.private_camera_add_master_activity_text_description_activate_for_imou_model_8_lan
                to R.string.private_camera_add_master_activity_text_description_activate_for_imou_model_8_wifi,
            R.string.private_camera_add_master_activity_text_description_activate_for_imou_model_9_lan
                to R.string.private_camera_add_master_activity_text_description_activate_for_imou_model_9_wifi
        )
        /**
         * All markers are split on in one pass: {SN:A,DT:B,SC:C,NC:D} yields "", A, B, C, D, "",
         * and dropping blanks leaves [A, B, C, D].
         */
        private val imouDataDelimiters = arrayOf(
            "{SN:",
            ",DT:",
            ",SC:",
            ",NC:",
            "}"
        )
    }

    override fun map(
        data: String,
        cameraModel: CameraModel,
        activationType: ActivationTypePrivateCamera,
        connectVariant: ConnectVariant,
        wifiPassword: String?
    ): IdentificationData {
        // Only MANUAL_INPUT skips QR handling; every other activation type goes to mapForScanQr,
        // which ignores wifiPassword.
        return if(activationType == ActivationTypePrivateCamera.MANUAL_INPUT) {
            mapForManualInput(data, activationType, connectVariant, wifiPassword)
        } else {
            mapForScanQr(data, cameraModel, activationType, connectVariant)
        }
    }

    /**
     * The typed code is not checked here, so this path always returns a success result.
     */
    private fun mapForManualInput(
        activationCode: String,
        activationType: ActivationTypePrivateCamera,
        connectVariant: ConnectVariant,
        wifiPassword: String?
    ): IdentificationData {
        return IdentificationDataSuccessAction(activationCode, activationType, connectVariant, wifiPassword)
    }

    /**
     * @rawDataFromQrScanner - сырые данные о камере, считанные со способта QR сканера
     * @cameraModel - заранее выбранная модель камеры из всего списка камер
     */
    private fun mapForScanQr(rawDataFromQrScanner: String, cameraModel: CameraModel, activationType: ActivationTypePrivateCamera, connectVariant: ConnectVariant): IdentificationData {
        // определение особых моделей камер
        return when {
            !isImouModelId(cameraModel.modelId) -> {
                // для всех остальных используем обобщенную версию данных
                IdentificationDataSuccessAction(rawDataFromQrScanner, activationType, connectVariant)
            }
            // для камер imou данные вида {SN:...,DT:...,SC:...,NC:...}
            else -> {
                // Blank fields are dropped too, so {SN:A,DT:B,SC:,NC:D} leaves [A, B, D], whose
                // size 3 leads to the failed branch.
                val parsedData = rawDataFromQrScanner.split(*imouDataDelimiters).filter { it.isNotBlank() }
                if (parsedData.size == IMOU_SIZE_OF_CORRECT_DATA) {
                    IdentificationDataSuccessAction(
                        data = parsedData[IMOU_INDEX_FOR_SERIAL_NUMBER],
                        typeActivation = activationType,
                        typeConnection = connectVariant,
                        password = parsedData[IMOU_INDEX_FOR_WIFI_PASSWORD]
                    )
                } else {
                    // The failure result carries the activation and connection types but no data
                    // or password.
                    IdentificationDataFailedAction(activationType, connectVariant)
                }
            }
        }
    }

    override fun isImouModelId(modelId: Long): Boolean {
        return imouModelIds.contains(modelId)
    }

    override fun activateTextDescription(modelId: Long, connectVariant: ConnectVariant): String {
        // This membership check ensures that indexOf below finds the id and never returns -1.
        return if (imouModelIds.contains(modelId)) {
            when(connectVariant) {
                ConnectVariant.ETHERNET_CONNECT -> {
                    // Both lists are read at the same index: id 12 is at position 1, so
                    // ETHERNET_CONNECT picks the model_8 lan resource.
                    imouModelTextDescription[imouModelIds.indexOf(modelId)].first
                }
                ConnectVariant.WIFI_CONNECT -> {
                    imouModelTextDescription[imouModelIds.indexOf(modelId)].second
                }
            }.run {
                App.instance.getString(this)
            }
        } else {
            // Any non-imou model id gets the same mac description, whatever the connection
            // variant.
            App.instance.getString(R.string.private_camera_add_master_activity_text_description_activate_for_mac)
        }

    }
}

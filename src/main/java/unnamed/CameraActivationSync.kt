package unnamed

import com.zenlera.smarthome.feature.add.master.repo.storage.ActivationCodeRaw
import kotlinx.coroutines.flow.update

import java.util.regex.Pattern

/**
 * Parses a scanned camera code, checks it against the repository's current camera, and on success
 * stores the activation code and starts activation. The input is tried as a pipe-delimited label,
 * then as a brace-delimited SN/SC pair, then as a bare MAC address; anything else, or no current
 * camera, sets UnrecognizedCodeAction. A label naming another model sets WrongModelAction instead.
 */
private suspend fun CameraActivationViewModel.syncCameraActivation(data: String) {
    backgroundTask.start()
    val repository = cameraRepository
    val camera = repository.currentCameraModel()
    if (camera == null) {
        state.update { it.copy(resultAction = UnrecognizedCodeAction) }
        return
    }
    val vendor = camera.vendor
    // Label format: |MD:..|HW:..|SN:..|MAC:..|AP:..|
    val labelFields = data.removePrefix("|").removeSuffix("|").split("|")
        .associate { it.substringBefore(":") to it.substringAfter(":") }
    val model = labelFields["MD"]
    val hardware = labelFields["HW"]
    val serial = labelFields["SN"]
    val mac = labelFields["MAC"]
    val accessPoint = labelFields["AP"]
    val deviceCode = if (vendor is SerialVendor) serial else mac?.toMacCode()
    // All five fields must be present; an empty AP, as in "AP:", is kept as null.
    val labelCode = if (model != null && hardware != null && serial != null && mac != null && deviceCode != null && accessPoint != null) {
        LabelCode(model, hardware, deviceCode, if (accessPoint.isBlank()) null else accessPoint)
    } else {
        null
    }
    val scanned: ScannedCode = labelCode ?: run {
        // Fallback format: {SN:..,SC:..}, then a bare MAC address
        val jsonFields = data.removePrefix("{").removeSuffix("}").split(",")
            .associate { it.substringBefore(":") to it.substringAfter(":") }
        val jsonSerial = jsonFields["SN"]
        val securityCode = jsonFields["SC"]
        val serialCode = if (jsonSerial != null && !jsonSerial.isBlank()) SerialCode(jsonSerial, securityCode) else null
        serialCode
            ?: (if (Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$").matcher(data).matches()) MacCode(data) else null)
            ?: InvalidScannedCode
    }

    val isLabel = scanned is LabelCode
    val activationCode = when (scanned) {
        is LabelCode -> scanned.code
        is SerialCode -> scanned.serial
        is MacCode -> scanned.mac
        else -> null
    }
    var info: ActivationInfo = EmptyActivationInfo
    // A label with a blank model, or a blank but non-null password, leaves info empty and ends in
    // UnrecognizedCodeAction.
    if (activationCode != null && (!isLabel || !(scanned as LabelCode).model.isBlank())) {
        val password = when (scanned) {
            is LabelCode -> scanned.password
            is SerialCode -> scanned.password
            else -> null
        }
        if (password == null || !password.isBlank()) {
            info = CameraActivationInfo(activationCode, password, if (isLabel) (scanned as LabelCode).model else null)
        }
    }
    if (info !is CameraActivationInfo) {
        state.update { it.copy(resultAction = UnrecognizedCodeAction) }
        return
    }

    val cameraName = camera.name
    val codeModel = info.model
    var sameModel = false
    if (codeModel != null) {
        // Models are compared through toModelKey; serial and MAC codes carry no model and skip
        // this check.
        if (codeModel.toModelKey().compareTo(cameraName.toModelKey()) == 0) {
            sameModel = true
        }
    }
    if (codeModel != null && !sameModel) {
        state.update { it.copy(resultAction = WrongModelAction(cameraName, codeModel)) }
    } else if (!info.identifier.isBlank()) {
        val isSerialVendor = repository.currentCameraModel()?.vendor == SerialVendor
        val isWifi = repository.connectionMode() is WifiConnection
        val storage = repository.storage
        val code = info.activationCode
        // SERIAL or MAC is chosen by the camera's vendor, not by the scanned format; the Wi-Fi
        // password and Wi-Fi activation apply only to SerialVendor cameras in WifiConnection mode.
        if (isSerialVendor) {
            storage.put(ActivationCodeRaw::class.java, ActivationCodeRaw(code, "SERIAL"), "CAMERA_ACTIVATION_CODE")
        } else {
            storage.put(ActivationCodeRaw::class.java, ActivationCodeRaw(code, "MAC"), "CAMERA_ACTIVATION_CODE")
        }
        if (isSerialVendor && isWifi) {
            storage.put(String::class.java, info.wifiPassword, "WIFI_PASSWORD")
            activator.activateWithWifi()
        } else {
            activator.activate()
        }
    } else {
        state.update { it.copy(resultAction = UnrecognizedCodeAction) }
    }
}
